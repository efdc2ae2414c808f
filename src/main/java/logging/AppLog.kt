package logging

import timber.log.Timber

/** The app's log (one object for the names `AppLog` and `AppLogger`), written through Timber. */
object AppLog {
    fun debug(message: String) = Timber.d(message)

    fun warn(message: String) = Timber.w(message)

    /**
     * The throwable goes first, so Timber logs its stack trace with the message.
     */
    fun error(error: Throwable, message: String) = Timber.e(error, message)
}
