/*
 * Reacts to activity-tracker start and resume events by showing any pending in-app message in the
 * activity held by InAppManager's lifecycle callbacks.
 */
package app.inbox;

import app.mdm.core.ActivityTracker;

public final class ActionCallback implements ActivityTracker.Listener {
   
    @Override public final void onActivityResumed() {
        InAppManager.showPendingInApp(InAppManager.lifecycleCallbacks.activity);
    }

    @Override public final void onActivityStarted() {
        InAppManager.showPendingInApp(InAppManager.lifecycleCallbacks.activity);
    }
}
