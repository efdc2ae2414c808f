package logging

import android.util.Log
import timber.log.Timber

/** The Timber tree that App plants: every log line goes to Android's log under its tag. */
class AppLogTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val text = if (t == null) message else message + "\n" + Log.getStackTraceString(t)
        // Untagged lines go under "R7"; a throwable's stack trace follows the message on new
        // lines.
        Log.println(priority, tag ?: "R7", text)
    }
}
