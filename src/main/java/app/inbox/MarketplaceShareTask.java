/*
 * Runs MarketplaceInbox.reportShare for one id on its own thread once started, logging any
 * Throwable instead of letting the thread die with it.
 */
package app.inbox;

import android.content.Context;

import logging.ErrorLogger;

public final class MarketplaceShareTask extends Thread {
    public final Context context;
    public final String pushId;
    public MarketplaceShareTask(Context context, String pushId) {
        this.pushId = pushId;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            MarketplaceInbox.reportShare(context, pushId);
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-notification", new Throwable("Could not process status.", cause), 4);
        }
    }
}
