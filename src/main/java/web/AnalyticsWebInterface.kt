package web

import android.webkit.JavascriptInterface
import logging.AppLog
import org.json.JSONObject

/**
 * The analytics bridge that the home page's scripts call as `window.AnalyticsWebInterface`
 * (the Firebase web-view bridge methods): events and user properties go to the app log.
 */
class AnalyticsWebInterface {

    /** The last user property values set by the page. */
    val userProperties = mutableMapOf<String, String?>()

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        // Blank or unparsable JSON is logged as {} instead of failing the page's call. A null
        // jsonParams is treated the same way.
        val params = jsonParams?.takeIf { it.isNotBlank() }?.let { runCatching { JSONObject(it) }.getOrNull() }
        AppLog.debug("AnalyticsWebInterface: event=$name params=${params ?: "{}"}")
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        // A null value is stored under the name; the entry is not removed.
        userProperties[name] = value
        AppLog.debug("AnalyticsWebInterface: user property $name=$value")
    }
}
