package pagetracking

import com.welredor.android.EventProperties

/** Tracks events within one page view. */
interface PageEventTracker {
    fun track(properties: EventProperties)
}
