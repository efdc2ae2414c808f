package app.inbox;

import android.content.Context;

import app.notification.InboxItem;

/** Keeps a notification's read state in the inbox store and reports its open. */
public final class AppInstallInboxQueue {
    public static void reportOpen(InboxItem item, Context context) {
        // The read state is stored first, so it is kept even if reporting the open throws.
        NotificationInbox.updateNotification(item, context);
        PushManager.trackOpen(item.message, null, false, context);
    }
}
