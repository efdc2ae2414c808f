/*
 * Runs MarketplaceInbox.reportOpen for one id on its own thread once started, so the network call
 * stays off the caller's thread.
 */
package app.inbox;

import android.content.Context;

import logging.ErrorLogger;

public final class MarketplaceOpenTask extends Thread {
    public final Context context;
    public final String pushId;

    public MarketplaceOpenTask(Context context, String pushId) {
        this.pushId = pushId;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            MarketplaceInbox.reportOpen(context, pushId);
        } catch (Throwable cause) {
            // Anything escaping reportOpen is logged here, so the thread never ends with an
            // uncaught exception.
            ErrorLogger.log("mdm-notification", new Throwable("Could not process status.", cause), 4);
        }
    }
}
