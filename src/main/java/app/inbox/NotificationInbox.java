/*
 * Keeps the notification inbox as a JSON array in preferences and reports status, share and delete
 * events for messages. loadNotifications parses the array and skips entries that fail to load;
 * removeNotification and updateNotification reload it, rebuild a new array and overwrite the
 * stored one. The three report methods post the message's campaign, pushset and its own date, not
 * the current time, to an endpoint from the stored user. Reporting errors are logged and
 * swallowed.
 */
package app.inbox;

import android.content.Context;

import logging.ErrorLogger;

import app.mdm.core.DateFormats;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;
import app.mdm.core2.MdmResponseCallback;
import app.notification.InAppMessage;
import app.notification.InboxItem;

import model.AppConfig;


import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.PreferenceStore;

public final class NotificationInbox {
    /**
     * The empty callback discards every outcome; only an exception thrown by sendRequest itself is
     * logged.
     */
    public static void queueReport(Context context, String postdata, String url) {
        try {
            MdmNetworkUtils.sendRequest(2, context, postdata, url, new MdmResponseCallback() {
                @Override
                public void onError(int errorcode) {

                }

                @Override
                public void onSuccess(JSONObject data) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-inbox", new Throwable("Could not save push report in queue.", cause), 4);
        }
    }

    /**
     * The body adds status.value and the read flag to the campaign, pushset and message date; with
     * no stored user nothing is sent.
     */
    public static void reportStatus(InAppMessage notification, InboxItem.NotificationStatus status, boolean read, Context context) {
        JSONObject postData = new JSONObject();
        try {
            DateFormat df = DateFormats.apiFormat();
            postData.put("campaign", notification.campaign);
            postData.put("pushset", notification.pushset);
            postData.put("dateTime", df.format(notification.date));
            postData.put("status", status.value);
            postData.put("read", read);
            AppConfig user = UserRegistry.loadUser(context);
            if (user != null) {
                String url = user.endpoints.getEndpoint(context, "notificationInboxStatus");
                queueReport(context, postData.toString(), url);
            }
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-inbox", cause, 4);
        }
    }

    /**
     * Same body as reportStatus without status and read, sent to the share endpoint.
     */
    public static void reportShare(Context context, InAppMessage notification) {
        JSONObject postData = new JSONObject();
        try {
            DateFormat df = DateFormats.apiFormat();
            postData.put("campaign", notification.campaign);
            postData.put("pushset", notification.pushset);
            postData.put("dateTime", df.format(notification.date));
            AppConfig user = UserRegistry.loadUser(context);
            if (user != null) {
                String url = user.endpoints.getEndpoint(context, "notificationInboxShare");
                queueReport(context, postData.toString(), url);
            }
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-inbox", cause, 4);
        }
    }

    /**
     * Same body as reportShare, sent to the delete endpoint.
     */
    public static void reportDelete(Context context, InAppMessage notification) {
        JSONObject postData = new JSONObject();
        try {
            DateFormat df = DateFormats.apiFormat();
            postData.put("campaign", notification.campaign);
            postData.put("pushset", notification.pushset);
            postData.put("dateTime", df.format(notification.date));
            AppConfig user = UserRegistry.loadUser(context);
            if (user != null) {
                String url = user.endpoints.getEndpoint(context, "notificationInboxDelete");
                queueReport(context, postData.toString(), url);
            }
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-inbox", cause, 4);
        }
    }

    public static InboxItem[] loadNotifications(Context context) {
        String notificationsRaw = PreferenceStore.read(context.getApplicationContext(), "MDMInboxNotificationItem[]");
        JSONArray array;
        try {
            array = new JSONArray(notificationsRaw);
        } catch (JSONException cause) {
            array = new JSONArray();
        }
        List<InboxItem> validItems = new ArrayList<>();
        for (int i = 0; i < array.length(); i += 1) {
            try {
                JSONObject item = array.getJSONObject(i);
                validItems.add(new InboxItem(item));
            } catch (Throwable cause) {
                ErrorLogger.log("mdm-notification", cause, 4);
            }
        }
        InboxItem[] validItemsArray = new InboxItem[validItems.size()];
        validItemsArray = validItems.toArray(validItemsArray);
        return validItemsArray;
    }

    /**
     * Every item whose message id matches is dropped; if none match, the list is written back
     * unchanged. Entries loadNotifications skipped are not written back either.
     */
    public static void removeNotification(InboxItem toRemove, Context context) {
        InboxItem[] items = loadNotifications(context);
        JSONArray array = new JSONArray();
        for (InboxItem item : items) {
            if (!item.message.id.equals(toRemove.message.id)) {
                array.put(item.toJson());
            }
        }
        PreferenceStore.write(context.getApplicationContext(), array.toString(), "MDMInboxNotificationItem[]");
    }

    /**
     * Every item with a matching message id is replaced in place by toUpdate; if none match,
     * nothing is added, so this never inserts a new item.
     */
    public static void updateNotification(InboxItem toUpdate, Context context) {
        InboxItem[] items = loadNotifications(context);
        JSONArray array = new JSONArray();
        for (InboxItem item : items) {
            if (!item.message.id.equals(toUpdate.message.id)) {
                array.put(item.toJson());
            } else {
                array.put(toUpdate.toJson());
            }
        }
        PreferenceStore.write(context.getApplicationContext(), array.toString(), "MDMInboxNotificationItem[]");
    }
}
