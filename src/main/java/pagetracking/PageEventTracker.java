package pagetracking;

import com.welredor.android.EventProperties;

/** Tracks events that belong to one open Welredor page view. */
public interface PageEventTracker {
    /**
     * The properties attach to this tracker's open page view.
     */
    void track(EventProperties properties);
}
