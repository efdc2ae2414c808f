package app.inbox;

import android.content.Context;

import app.notification.InAppMessage;

/**
 * Sends a single-item report off the calling thread; failures are only logged.
 */
public final class SinglePushThread extends Thread {
    public final Context context;
    public final InAppMessage pushItem;
    public final String action;

    public SinglePushThread(Context context, InAppMessage pushItem, String action) {
        this.pushItem = pushItem;
        this.action = action;
        this.context = context;

    }

    @Override public final void run() {
        try
        {
            InAppMessage pushItem = this.pushItem;
            String action = this.action;
            InAppManager.reportSingleItem(context, pushItem, action);
        } catch (Throwable th) {
            androidx.datastore.preferences.protobuf.e_2.b(4, "Could not process single.", "mdm-inapp", th);
        }
    }
}
