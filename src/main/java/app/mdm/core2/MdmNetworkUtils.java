package app.mdm.core2;

import android.content.Context;

import androidx.datastore.preferences.protobuf.u_2;

import app.mdm.core.UserRegistry;

import logging.ErrorReporter;

import model.AppConfig;

import java.net.HttpURLConnection;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import va.o_2;

public final class MdmNetworkUtils {

    public static String resolveUrl(String url, String protocol) {
        String resolvedUrl;
        String[] bots = url.split(protocol);
        String achievement = bots[bots.length - 1];
        if (achievement.startsWith("/")) {
            resolvedUrl = protocol + achievement;
        } else {
            resolvedUrl = protocol.concat("/").concat(achievement);
        }
        return resolvedUrl;
    }

    public static void sendRequest(int method, final Context context, String payload, String endUrl, final MdmResponseCallback listener) {

        // Anything not starting with "http:/" is treated as https.
        String string = endUrl.startsWith("http:/") ? "http:/" : "https:/";
        String url = resolveUrl(endUrl, string);
        // Used with 3 retries and backoff multiplier 3.0.
        int timeout = 60000; // 60 seconds

        MdmAuthJsonRequest  mDMJsonRequest = new MdmAuthJsonRequest(
                u_2.a(method),
                endUrl,
                payload,
                new ListenerHolder(listener),
                new MdmErrorListener(method, context, url, payload, listener));

        mDMJsonRequest.context = context;
        mDMJsonRequest.m = new ua.f_2(3.0F, timeout, 3);
        RequestQueueManager queueManager = RequestQueueManager.getInstance(context);
        // Rebuilds the queue if it was cleared after the singleton was created.
        if (queueManager.requestQueue == null) {
            queueManager.requestQueue = o_2.a(RequestQueueManager.appContext.getApplicationContext());
        }
        queueManager.requestQueue.a(mDMJsonRequest);
    }


    public static void addIdentificationHeaders(HttpURLConnection urlConnection, Context context) {
        try {
            AppConfig mdmUser = UserRegistry.loadUser(context.getApplicationContext());
            // Without a stored user, no headers are added.
            if (mdmUser != null) {
                urlConnection.setRequestProperty("euid", mdmUser.euid);
                urlConnection.setRequestProperty("apid", mdmUser.apid);
                urlConnection.setRequestProperty("mdm-version", mdmUser.mdmVersion);
            }
        } catch (Exception e) {
            ErrorReporter.report("mdm-core", new Throwable("Could not add identification headers to http request.", e), 4);
        }

    }

    /**
     * Despite its name, this uses the default trust managers, so certificates are still checked.
     */
    public static void trustAllCertificates() {
        // Installs a socket factory that validates against the platform's default trust store
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, factory.getTrustManagers(), new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Throwable err) {
            ErrorReporter.report("mdm-core", err, 4);
        }

    }

}
