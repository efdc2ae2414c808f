/*
 * Calls a URL once on a worker thread and discards the reply, using HTTPS or plain HTTP depending
 * on how the URL starts. Both branches prepare the network layer, normalise the URL with the
 * matching scheme prefix, open a connection without caches, apply the shared connection settings,
 * read the whole response and disconnect. Each failure is caught inside run, so nothing is passed
 * back to the caller.
 */
package app.inbox;

import android.content.Context;

import app.mdm.core.DateFormats;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;

import java.io.BufferedInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class UrlPingTask extends Thread {
    public final String url;
    public final Context context;

    public UrlPingTask(Context context, String url) {
        this.url = url;
        this.context = context;
    }

    @Override
    public final void run() {
        String urlPing = this.url;
        String prefix;
        // Only the prefix decides the branch, so any URL not starting with https takes the plain
        // HTTP path.
        if (urlPing.startsWith("https")) {
            MdmNetworkUtils.prepare();
            prefix = "https:/";
            urlPing = MdmNetworkUtils.normalizeUrl(urlPing, prefix);
            HttpsURLConnection connection = null;
            try {
                connection = (HttpsURLConnection) (new URL(urlPing)).openConnection();
                connection.setUseCaches(false);
                MdmNetworkUtils.configureConnection(connection, this.context);
                // Asking for the input stream sends the request and waits for the reply; the
                // content that is read is then dropped.
                DateFormats.readStream(new BufferedInputStream(connection.getInputStream()));
                Boolean ignore = UserRegistry.debugMode;
                connection.disconnect();
            } catch (Throwable e) {
                try {
                    // The error text is built but not used any further
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    String exceptionAsString = sw.toString();
                    String details = e.getMessage() + "\n" + exceptionAsString;
                    Boolean ignore = UserRegistry.debugMode;
                } finally {
                    // The connection is null when opening failed, so only a connection that was
                    // opened is closed here.
                    if (connection != null) {
                        connection.disconnect();
                    }

                }
            }

        } else {
            MdmNetworkUtils.prepare();
            prefix = "http:/";
            urlPing = MdmNetworkUtils.normalizeUrl(urlPing, prefix);
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) (new URL(urlPing)).openConnection();
                connection.setUseCaches(false);
                MdmNetworkUtils.configureConnection(connection, this.context);
                // Same request as the HTTPS branch, made over a plain connection.
                DateFormats.readStream(new BufferedInputStream(connection.getInputStream()));
                Boolean ignore = UserRegistry.debugMode;
                connection.disconnect();
            } catch (Throwable e) {
                try {
                    // The error text is built but not used any further
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw));
                    String exceptionAsString = sw.toString();
                    String details = e.getMessage() + "\n" + exceptionAsString;
                    Boolean ignore = UserRegistry.debugMode;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }

                }
            }

        }
    }
}
