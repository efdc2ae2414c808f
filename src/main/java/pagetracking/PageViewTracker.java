package pagetracking;

import java.io.Closeable;

/** One open Welredor page view: events attach to it until it is paused or closed. */
public interface PageViewTracker extends PageEventTracker, Closeable {
    /**
     * After pause, events no longer attach to this page view.
     */
    void pause();
}
