package web

import android.view.View
import android.webkit.WebView

/** WebView setup of the web home page (Android 8+): keeps its renderer important, no autofill. */
object WebViewHelper {
    fun configure(webView: WebView) {
        // true waives the important priority while the view is not visible.
        webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, true)
        webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }
}
