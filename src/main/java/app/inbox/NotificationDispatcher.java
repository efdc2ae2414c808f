/*
 * Stores an incoming push message in the inbox list, the in-app list or both, depending on its
 * channels, then records delivery and shows the system notification. The work runs under a lock on
 * the class and behind the PushManager.handled flag, which is set on entry and cleared in the
 * finally block. Each list is rebuilt as a new JSON array with the new message first and the
 * stored entries after it, then written back under the key its loader reads.
 */
package app.inbox;

import android.content.Context;

import app.mdm.core.DateFormats;
import app.mdm.core.CompletionCallback;
import app.notification.InAppMessage;
import app.notification.InboxItem;
import app.notification.Snooze;

import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import storage.PreferenceStore;

public final class NotificationDispatcher implements CompletionCallback {
    public final InAppMessage message;
    public final Context context;

    public NotificationDispatcher(Context context, InAppMessage message) {
        this.message = message;
        this.context = context;
    }

    @Override
    public final void process() {
        InAppMessage message = this.message;

        synchronized (NotificationDispatcher.class) {
        try {
            // Guard against concurrent dispatches
            if (!PushManager.handled) {
                PushManager.handled = true;
                Context context = this.context;
                if (message.hasChannel(InAppMessage.Channel.INBOX)) {
                    // A message with no inbox text, or one whose missing inbox section throws on
                    // access, is not added to the inbox.
                    String inboxText = "";
                    try {
                        inboxText = message.content.inbox.text;
                    } catch (Exception ignored) {
                    }
                    if (!inboxText.isEmpty()) {
                        InboxItem.NotificationStatus status = InboxItem.NotificationStatus.RECEIVED;
                        Boolean unread = Boolean.TRUE;
                        InboxItem[] items = NotificationInbox.loadNotifications(context);
                        JSONArray arrayData = new JSONArray();
                        JSONObject objectData = new JSONObject();
                        try {
                            objectData.put("data", message.toJson());
                            objectData.put("unread", unread);
                            objectData.put("status", status.value);
                        } catch (Throwable e) {
                            ErrorLogger.log("mdm-notification", e, 4);
                        }

                        // Because new entries are put first, the stored inbox runs from newest to
                        // oldest.
                        arrayData.put(objectData);
                        for (InboxItem item : items) {
                            arrayData.put(item.toJson());
                        }

                        PreferenceStore.write(context.getApplicationContext(), arrayData.toString(), "MDMInboxNotificationItem[]");
                    }
                }

                if (message.hasChannel(InAppMessage.Channel.IN_APP)) {
                    Snooze[] items = InAppManager.loadItems(context);
                    JSONArray arrayData = new JSONArray();
                    // Only the message is stored, with no postpone date, so InAppManager treats it
                    // as due at once, within its date window.
                    JSONObject objectData = new JSONObject();
                    try {
                        DateFormats.getDateFormat();
                        objectData.put("data", message.toJson());
                    } catch (Throwable e) {
                        ErrorLogger.log("mdm-notification", e, 4);
                    }

                    arrayData.put(objectData);
                    for (Snooze item : items) {
                        arrayData.put(item.toJson());
                    }

                    PreferenceStore.write(context.getApplicationContext(), arrayData.toString(), "MDMInAppItem[]");
                }

                // Delivery is tracked and the notification shown even when neither list took the
                // message.
                PushManager.trackDelivery(context, message);
                PushManager.showNotification(context, message);
            }
        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification", e, 4);
        } finally {
            // Clearing the flag here lets the next dispatch through, even after a failure.
            PushManager.handled = false;
        }
        }
    }
}
