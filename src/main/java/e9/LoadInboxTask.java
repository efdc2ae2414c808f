package e9;

import br.com.quadevo.mdm.libs.android.notification.activities.MDMOldInboxActivity;

/** Reloads the old inbox's stored notifications into its tabs, on the UI thread. */
public final class LoadInboxTask implements Runnable {
    private final MDMOldInboxActivity activity;

    public LoadInboxTask(MDMOldInboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // run can be called from any thread. applyFilter touches views, so it is posted to the UI
        // thread.
        activity.runOnUiThread(activity::applyFilter);
    }
}
