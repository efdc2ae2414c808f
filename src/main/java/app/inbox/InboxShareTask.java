package app.inbox;

import android.content.Context;

/**
 * Background thread that reports a coupon share; errors are logged and never thrown.
 */
public final class InboxShareTask extends Thread {
    public final String itemId;
    public final Context context;

    public InboxShareTask(Context context, String itemId) {
        this.itemId = itemId;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            CouponInbox.reportShare(this.context, this.itemId);
        } catch (Throwable e) {
            androidx.datastore.preferences.protobuf.e_2.b(4, "Could not process status.", "mdm-notification", e);
        }
    }
}
