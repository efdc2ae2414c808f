/*
 * Declares a closeable factory with two ways to create a video tracker: one from a duration,
 * properties, a title, a URL and a referrer, the other from a duration, a type and properties.
 */
package app.sdk;

import android.net.Uri;

import com.welredor.android.EventProperties;

import java.io.Closeable;

public interface VideoTrackerFactory extends SafeInvoker, PageHooks, Closeable {
    com.welredor.android.b_2 createVideoTracker(
            long duration,
            EventProperties eventProperties,
            String title,
            Uri url,
            Uri referrer
    );

    com.welredor.android.b_2 createVideoTrackerWithType(
            long duration,
            com.welredor.android.b_2.a_2 type,
            EventProperties eventProperties
    );
}
