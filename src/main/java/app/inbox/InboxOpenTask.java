/*
 * Reports on its own thread that one coupon inbox item was opened, through CouponInbox.reportOpen;
 * failures are wrapped and logged.
 */
package app.inbox;

import logging.ErrorLogger;

import android.content.Context;

public final class InboxOpenTask extends Thread {
    public final String itemId;
    public final Context context;

    public InboxOpenTask(Context context, String itemId) {
        this.itemId = itemId;
        this.context =  context;
    }

    @Override
    public final void run() {
        try {
            CouponInbox.reportOpen(this.context, this.itemId);
        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification", new Throwable("Could not process status.", e), 4);
        }

    }
}
