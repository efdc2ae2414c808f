package ah

import logging.AppLog

/** Reports the screens where headlines are shown, through its [client]. */
class HeadlineTracker {

    /** The reporting client: [screen] records that a screen was shown and tells [listener]. */
    class Client {
        fun screen(name: String, listener: (String) -> Unit) {
            AppLog.debug("Headlines screen: $name")
            listener(name)
        }
    }

    val client = Client()

    /** The screen reported last. */
    var currentScreen: String? = null
}
