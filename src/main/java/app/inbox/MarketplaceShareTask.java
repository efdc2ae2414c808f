package app.inbox;

import android.content.Context;

import androidx.datastore.preferences.protobuf.ErrorReporter;

/**
 * Sends the marketplace share report off the calling thread; callers must start it.
 */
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
            ErrorReporter.report(4, "Could not process status.", "mdm-notification", cause);
        }
    }
}
