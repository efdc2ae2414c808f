package logging

import timber.log.Timber

/**
 * Logs the errors of the bundled SDKs (one object for the names `ErrorLogger` and
 * `ErrorReporter`): [priority] is an android.util.Log priority, [tag] the SDK's part.
 */
object ErrorLogger {
    @JvmStatic
    fun log(tag: String, error: Throwable, priority: Int) {
        // Timber's tag is one-shot: it covers only this call, not later lines.
        Timber.tag(tag).log(priority, error)
    }
}
