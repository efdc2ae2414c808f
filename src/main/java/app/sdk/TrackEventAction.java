/*
 * Serves as the deferred body of PageTracker.trackPageEvent. When the runner invokes it, it wraps
 * the tracker and properties in a TrackerTask, hands that task to the session's SafeInvoker and
 * returns NoValue.INSTANCE.
 */
package app.sdk;

import base.NoValue;

import com.welredor.android.EventProperties;

import events.TrackerTask;

import fn.Fn0;

public final class TrackEventAction implements Fn0 {

    public final PageSession session;
    public final PageTracker tracker;
    public final EventProperties properties;

    public TrackEventAction(PageSession session, PageTracker tracker, EventProperties properties) {
        this.session = session;
        this.tracker = tracker;
        this.properties = properties;
    }

    @Override
    public final Object invoke() {
        TrackerTask task = new TrackerTask(this.tracker, 2, this.properties);
        SafeInvoker.Defaults.run(this.session, task);
        return NoValue.INSTANCE;
    }
}
