/*
 * Static helpers for MDM HTTP calls. sendRequest normalises the URL, builds an authenticated JSON
 * request with a retry policy and adds it to the shared Volley queue. addIdentificationHeaders
 * copies the stored user's identity onto a plain HttpURLConnection. trustAllCertificates installs
 * a default TLS socket factory. The last four methods only forward to these.
 */
package app.mdm.core2;

import android.content.Context;

import app.mdm.core.UserRegistry;

import logging.ErrorLogger;

import model.AppConfig;

import java.net.HttpURLConnection;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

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

        // Any URL not starting with "http:/" is treated as HTTPS, including one with no scheme.
        String string = endUrl.startsWith("http:/") ? "http:/" : "https:/";
        String url = resolveUrl(endUrl, string);
        int timeout = 60000; // 60 seconds

        MdmAuthJsonRequest  mDMJsonRequest = new MdmAuthJsonRequest(
                method - 1, // 1 = GET, 2 = POST, ...: Volley's Request.Method counts from 0
                url,
                payload,
                new ListenerHolder(listener),
                new MdmErrorListener(method, context, url, payload, listener));

        mDMJsonRequest.context = context;
        // Up to 3 retries; Volley adds the current timeout times 3.0 before each one, so the
        // timeouts run 60 s, 240 s, 960 s, 3840 s.
        mDMJsonRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, 3, 3.0F));
        RequestQueueManager queueManager = RequestQueueManager.getInstance(context);
        // Rebuilds the queue from the stored application context if requestQueue was cleared after
        // the singleton was created.
        if (queueManager.requestQueue == null) {
            queueManager.requestQueue = Volley.newRequestQueue(RequestQueueManager.appContext.getApplicationContext());
        }
        queueManager.requestQueue.add(mDMJsonRequest);
    }


    public static void addIdentificationHeaders(HttpURLConnection urlConnection, Context context) {
        try {
            AppConfig mdmUser = UserRegistry.loadUser(context.getApplicationContext());
            if (mdmUser != null) {
                urlConnection.setRequestProperty("euid", mdmUser.euid);
                urlConnection.setRequestProperty("apid", mdmUser.apid);
                urlConnection.setRequestProperty("mdm-version", mdmUser.mdmVersion);
            }
        } catch (Exception e) {
            // Failures are logged at level 4 and the connection goes out without the headers.
            ErrorLogger.log("mdm-core", new Throwable("Could not add identification headers to http request.", e), 4);
        }

    }

    public static void trustAllCertificates() {
        // Installs a socket factory that validates against the platform's default trust store
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, factory.getTrustManagers(), new java.security.SecureRandom());
            // Becomes the default for every HttpsURLConnection created later in the process that
            // sets no factory of its own.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Throwable err) {
            // On any failure the previous default factory stays in place.
            ErrorLogger.log("mdm-core", err, 4);
        }

    }


    /* The inbox files call sendRequest, trustAllCertificates, resolveUrl and
       addIdentificationHeaders by these names. */
    public static void enqueue(int method, final Context context, String payload, String endUrl, final MdmResponseCallback listener) {
        sendRequest(method, context, payload, endUrl, listener);
    }

    public static void prepare() {
        trustAllCertificates();
    }

    public static String normalizeUrl(String url, String protocol) {
        return resolveUrl(url, protocol);
    }

    public static void configureConnection(HttpURLConnection urlConnection, Context context) {
        addIdentificationHeaders(urlConnection, context);
    }
}
