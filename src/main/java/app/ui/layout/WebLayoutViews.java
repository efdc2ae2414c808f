/*
 * Groups the web tab layout's root frame, top progress indicator and WebView, found once by bind
 * and read through fields or getters.
 */
package app.ui.layout;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.r7.r7.R;

public final class WebLayoutViews {

    public final FrameLayout container;
    public final LinearProgressIndicator progressBar;
    public final WebView webView;

    public WebLayoutViews(FrameLayout container, LinearProgressIndicator progressBar, WebView webView) {
        this.container = container;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /** Finds the views of layout fragment_tab_home_webview under its root {@code view}. */
    public static WebLayoutViews bind(View view) {
        // The view passed in must be the layout root, because it is cast to FrameLayout.
        // findViewById yields null for an id that is absent under it, and that null is stored as
        // is.
        return new WebLayoutViews(
                (FrameLayout) view,
                view.findViewById(R.id.progress_top),
                view.findViewById(R.id.webview));
    }

    public FrameLayout getRoot() {
        return container;
    }

    public WebView getWebview() {
        return webView;
    }

    public LinearProgressIndicator getProgressTop() {
        return progressBar;
    }
}
