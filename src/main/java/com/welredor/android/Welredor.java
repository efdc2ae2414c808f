package com.welredor.android;

import android.content.Context;
import android.net.Uri;

import java.util.UUID;

import logging.AppLog;

import pagetracking.PageViewTracker;

/**
 * Entry point of the bundled Welredor audience SDK, as the app's trackers use it. The SDK's own
 * pipeline (event store, upload, segments) is not in the build, so this stand-in keeps the
 * workspace and key and logs each page view and page event. The app only builds it when
 * WelredorFactory can parse real keys; with the placeholder keys it is never made.
 */
public final class Welredor {
    public final Context context;
    public final UUID workspaceId;
    public final UUID apiKey;

    /**
     * Kotlin default-arguments constructor shape: the three nullable options and the mask/marker
     * pair are accepted as the callers pass them; no option is used here.
     */
    public Welredor(Context context, UUID workspaceId, UUID apiKey, Object options, Object listener,
                    Object userId, int defaultsMask, Object marker) {
        // Only context and the two keys are kept; every other argument is ignored.
        this.context = context;
        this.workspaceId = workspaceId;
        this.apiKey = apiKey;
    }

    /** Starts a page view for contentId (url may be null) and returns its tracker. */
    public PageViewTracker trackPage(EventProperties properties, String contentId, Uri url, Object parent) {
        // A null url is logged as "null".
        AppLog.INSTANCE.debug("Welredor page view " + contentId + " " + url + " " + properties);
        return new PageViewTracker() {
            // Once close has run, track logs nothing more. Pause does not stop events from being
            // logged.
            private boolean closed;

            @Override
            public void track(EventProperties eventProperties) {
                if (!closed) {
                    AppLog.INSTANCE.debug("Welredor event on " + contentId + ": " + eventProperties);
                }
            }

            @Override
            public void pause() {
                AppLog.INSTANCE.debug("Welredor page view paused: " + contentId);
            }

            @Override
            public void close() {
                // Closing cannot be undone, and closing again only logs again.
                closed = true;
                AppLog.INSTANCE.debug("Welredor page view closed: " + contentId);
            }
        };
    }
}
