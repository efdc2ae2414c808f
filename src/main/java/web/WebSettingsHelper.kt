package web

import android.webkit.WebSettings

/** WebView settings of the web home page beyond the basic ones (Android 8+). */
object WebSettingsHelper {
    fun configure(settings: WebSettings) {
        // Lets page media start playing without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.safeBrowsingEnabled = true
    }
}
