/*
 * Sends the share report for one app-install item on its own thread, so the work in
 * AppInstallInbox.reportShare does not block the caller.
 */
package app.inbox;

import logging.ErrorLogger;

import android.content.Context;

public final class AppInstallShareTask extends Thread {
    public final String itemId;
    public final Context context;

    public AppInstallShareTask(Context context, String itemId) {
        this.itemId = itemId;
        this.context = context;
    }

    @Override
    public final void run() {
        // A failure is wrapped, logged, and ends the thread quietly.
        try {
            AppInstallInbox.reportShare(this.context, this.itemId);
        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification", new Throwable("Could not process status.", e), 4);
        }

    }
}
