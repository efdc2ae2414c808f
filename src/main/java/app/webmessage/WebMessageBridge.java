/*
 * Holds two origin constants, a wildcard "*" URI and an empty one, plus a zero default flag value
 * and a listener interface receiving the WebView, message, source origin, main-frame flag and
 * reply.
 */
package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

public final class WebMessageBridge {
    private static final Uri anyOrigin = Uri.parse("*");
    private static final Uri sandBoxedOrigin = Uri.parse("");

    public static final int DEFAULT_FLAGS = 0;

    public interface PostMessageListener {
        void onPostMessage(final WebView webView, final MessageData message, final Uri sourceOrigin,
                           final boolean isMainFrame, final MessageReply reply);
    }
}
