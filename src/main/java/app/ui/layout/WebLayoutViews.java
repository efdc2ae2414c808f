package app.ui.layout;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the container, the progress bar and the web view of the web layout, as given to the
 * constructor.
 */
public final class WebLayoutViews {

    public final FrameLayout container;
    public final LinearProgressIndicator progressBar;
    public final WebView webView;

    public WebLayoutViews(FrameLayout container, LinearProgressIndicator progressBar, WebView webView) {
        this.container = container;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
