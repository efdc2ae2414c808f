/*
 * Declares a closeable factory that builds a page Tracker from properties, a title, a URL and a
 * referrer.
 */
package app.sdk;

import android.net.Uri;

import com.welredor.android.EventProperties;

import java.io.Closeable;

import page.Tracker;

public interface PageTrackerFactory extends SafeInvoker, PageHooks, Closeable {
    Tracker trackPage(
            EventProperties eventProperties,
            String title,
            Uri url,
            Uri referrer
    );
}
