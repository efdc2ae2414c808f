package pagetracking

import java.io.Closeable

/** One open page view of the SDK: takes events, can be paused, and ends when closed. */
interface PageViewTracker : PageEventTracker, Closeable {
    fun pause()
}
