package app.inbox;

import android.content.Context;

import androidx.datastore.preferences.protobuf.ErrorReporter;

/**
 * Sends the marketplace open report off the calling thread; callers must start it.
 */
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
            ErrorReporter.report(4, "Could not process status.", "mdm-notification", cause);
        }
    }
}
