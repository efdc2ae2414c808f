package com.welredor.android

import android.net.Uri
import pagetracking.PageViewTracker

/**
 * The audience SDK's entry point, as app.analytics.WelredorTracker uses it. The app builds one only
 * when its API keys parse (app.analytics.WelredorFactory); with the placeholder keys it has none
 * and the trackers only log.
 */
interface Welredor {
    /** Starts the page view of [title] at [url] (coming from [referrer]); it lasts until closed. */
    fun trackPage(properties: EventProperties, title: String?, url: Uri?, referrer: Uri?): PageViewTracker
}
