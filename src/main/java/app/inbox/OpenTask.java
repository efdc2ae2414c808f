/*
 * Handles the opening of a push message on a worker thread: it reports the open through
 * PushManager.trackOpen, then marks the matching stored inbox entry as read. The entry is found by
 * message id and the first match wins. It is written back only when it was still unread, so
 * opening a message that is already read or not stored changes nothing in the store.
 */
package app.inbox;

import logging.ErrorLogger;

import android.content.Context;

import app.notification.InAppMessage;
import app.notification.InboxItem;

public final class OpenTask extends Thread {
    public final InAppMessage message;
    public final String itemId;
    public final Boolean unread;
    public final Context context;

    public OpenTask(InAppMessage message, String itemId, Boolean unread, Context context) {
        this.message = message;
        this.itemId = itemId;
        this.unread = unread;
        this.context = context;
    }

    @Override
    public final void run() {
        InAppMessage message = this.message;
        Context context = this.context;
        try {
            PushManager.trackOpen(message, itemId, unread, context);

            String messageId = message.id;
            InboxItem item = null;
            InboxItem[] items = NotificationInbox.loadNotifications(context);
            int count = items.length;

            for (int i = 0; i < count; ++i) {
                InboxItem itemLoop = items[i];
                if (itemLoop.message.id.equals(messageId)) {
                    item = itemLoop;
                    break;
                }
            }

            // Mark the matching inbox entry as read
            if (item != null && item.unread) {
                item.unread = Boolean.FALSE;
                NotificationInbox.updateNotification(item, context);
            }

        } catch (Throwable e) {
            // A failure in tracking or in the update is logged and ends the thread.
            ErrorLogger.log("mdm-notification", new Throwable("Could not process open.", e), 4);
        }
    }
}
