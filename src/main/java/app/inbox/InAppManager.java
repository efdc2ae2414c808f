/*
 * Stores pending in-app messages in preferences as a JSON array of snooze entries, decides which
 * one is due to be shown, and queues answer reports for them. loadItems is the single reader of
 * that array. findItem, removeItem and showPendingInApp build on loadItems, and removeItem also
 * writes the array back. showPendingInApp picks the first entry that is due and inside its date
 * window and gives it to a SurveyDialogTask on the UI thread. The report methods post campaign,
 * pushset, the message date and the answer to their own endpoints through queueReport.
 */
package app.inbox;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.mdm.core.ActivityTracker;
import app.mdm.core.DateFormats;
import app.mdm.core.DateParser;
import app.mdm.core.MdmConfig;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;
import app.mdm.core2.MdmResponseCallback;
import app.notification.InAppMessage;
import app.notification.Snooze;

import model.AppConfig;

import logging.ErrorLogger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.PreferenceStore;

public final class InAppManager {
    /**
     * Set once by registerCallbacks and then kept, so later calls do not register a second
     * tracker.
     */
    public static ActivityTracker lifecycleCallbacks;

    public static void queueReport(Context context, String data, String url) {
        try {
            MdmNetworkUtils.enqueue(2, context, data, url, new MdmResponseCallback() {
                @Override
                public final void onComplete() {
                }

                @Override
                public final void onError(int responseCode) {
                }

                @Override
                public final void onSuccess(JSONObject response) {
                }
            });
        } catch (Throwable e) {
            ErrorLogger.log("mdm-inapp", new Throwable("Could not save push report in queue.", e), 4);
        }

    }

    public static void showPendingInApp(Activity activity) {
        if (activity != null) {
            Context context = activity.getApplicationContext();
            Snooze[] items = loadItems(context);
            int count = items.length;
            Snooze inAppItem = null;
            for (int i = 0; i < count; ++i) {
                Snooze itemLoop = items[i];
                InAppMessage item = null;
                if (itemLoop.dateLater == null) {
                    item = itemLoop.data;
                } else {
                    // Postponed items become due again after the configured number of hours
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(itemLoop.dateLater);
                    // Calendar field 11 is HOUR_OF_DAY, so this adds the configured number of
                    // hours. An entry postponed at 10:00 with a setting of 24 becomes due just
                    // after 10:00 the next day. The config is loaded again for each postponed
                    // entry.
                    cal.add(11, MdmConfig.loadConfig(context.getApplicationContext()).hoursToPostponeInAppNotification);
                    Date now = new Date();
                    if (cal.getTimeInMillis() < now.getTime()) {
                        item = itemLoop.data;
                    }
                }
                // Both date bounds are exclusive and either may be missing. An entry without
                // in-app content is skipped even when it is due, and the search stops at the first
                // match in stored order.
                if (item != null && (item.dateEnd == null || item.dateEnd.compareTo(new Date()) > 0) && (item.dateStart == null || item.dateStart.compareTo(new Date()) < 0) && item.content.inApp != null) {
                    inAppItem = itemLoop;
                    break;
                }
            }

            if (inAppItem != null) {
                // The dialog has to be built on the UI thread, so the task is posted there instead
                // of running on the caller's thread.
                activity.runOnUiThread(new SurveyDialogTask(inAppItem, activity));
            }
        }

    }

    public static void reportSingleItem(Context context, InAppMessage message, String itemId) {
        JSONObject json = new JSONObject();
        try {
            DateFormat formatter = DateFormats.getDateFormat();

            json.put("campaign", message.campaign);
            json.put("pushset", message.pushset);
            // The report time is the message's own date, not the time of the answer.
            json.put("dateTime", formatter.format(message.date));
            json.put("itemId", itemId);
            AppConfig config = UserRegistry.getConfig(context);
            if (config != null) {
                queueReport(context, json.toString(), config.endpoints.getUrl(context, "notificationInAppSingle"));
            }
        } catch (Throwable e) {
            ErrorLogger.log("mdm-inapp", e, 4);
        }

    }

    public static void reportMultipleItems(InAppMessage message, String[] itemIds, Context context) {
        JSONObject json = new JSONObject();

        try {
            DateFormat formatter = DateFormats.getDateFormat();
            json.put("campaign", message.campaign);
            json.put("pushset", message.pushset);
            json.put("dateTime", formatter.format(message.date));
            JSONArray ids = new JSONArray();
            String[] idArray = itemIds;
            int count = itemIds.length;

            // Ids are copied in the given order. An empty array still sends a report with an empty
            // list, and a null array throws inside the try and is only logged.
            for (int i = 0; i < count; ++i) {
                String itemId = idArray[i];
                ids.put(itemId);
            }

            json.put("itemIds", ids);
            AppConfig config = UserRegistry.getConfig(context);
            if (config != null) {
                queueReport(context, json.toString(), config.endpoints.getUrl(context, "notificationInAppMultiple"));
            }
        } catch (Throwable e) {
            ErrorLogger.log("mdm-inapp", e, 4);
        }

    }

    public static void reportText(Context context, InAppMessage message, String answer) {
        JSONObject json = new JSONObject();
        try {
            DateFormat formatter = DateFormats.getDateFormat();

            json.put("campaign", message.campaign);
            json.put("pushset", message.pushset);
            json.put("dateTime", formatter.format(message.date));
            json.put("text", answer);
            AppConfig config = UserRegistry.getConfig(context);
            if (config != null) {
                queueReport(context, json.toString(), config.endpoints.getUrl(context, "notificationInAppText"));
            }
        } catch (Throwable e) {
            ErrorLogger.log("mdm-inapp", e, 4);
        }

    }

    /**
     * Returns the first entry whose message id equals the given id, or null when there is none.
     */
    public static Snooze findItem(Context context, String id) {
        Snooze[] items = loadItems(context);
        int count = items.length;

        for (int i = 0; i < count; ++i) {
            Snooze item = items[i];
            if (item.data.id.equals(id)) {
                return item;
            }
        }

        return null;
    }

    public static Snooze[] loadItems(Context context) {
        String items = PreferenceStore.read(context.getApplicationContext(), "MDMInAppItem[]");

        JSONArray jsonItems;
        try {
            // Text that is not a JSON array gives an empty list, so callers get an array that may
            // be empty.
            jsonItems = new JSONArray(items);
        } catch (JSONException e) {
            jsonItems = new JSONArray();
        }

        ArrayList itemList = new ArrayList();

        for (int i = 0; i < jsonItems.length(); ++i) {
            try {
                JSONObject itemJson = jsonItems.getJSONObject(i);
                Snooze item = new Snooze();

                try {
                    DateParser formatter = DateFormats.getDateFormat();
                    item.data = new InAppMessage(itemJson.getJSONObject("data"));
                    if (itemJson.has("dateLater")) {
                        item.dateLater = formatter.parse(itemJson.getString("dateLater"));
                    }
                } catch (Throwable e) {
                    ErrorLogger.log("mdm-notification", e, 4);
                }

                itemList.add(item);
            } catch (Throwable e) {
                ErrorLogger.log("mdm-inapp", e, 4);
            }
        }

        return (Snooze[]) itemList.toArray(new Snooze[0]);
    }

    public static void removeItem(Snooze removedItem, Context context) {
        Snooze[] items = loadItems(context);
        JSONArray jsonArray = new JSONArray();
        Snooze[] itemArray = items;
        int count = items.length;

        for (int i = 0; i < count; ++i) {
            Snooze item = itemArray[i];
            // Entries are matched by message id, so every stored entry with that id is dropped,
            // not just the first one.
            if (!item.data.id.equals(removedItem.data.id)) {
                jsonArray.put(item.toJson());
            }
        }

        PreferenceStore.write(context.getApplicationContext(), jsonArray.toString(), "MDMInAppItem[]");
    }

    public static void registerCallbacks(Context context) {
        // Nothing is registered while the registry reports the feature as disabled. The cast needs
        // the application context to be the Application object, and any failure is logged.
        if (UserRegistry.isEnabled(context)) {
            try {
                if (lifecycleCallbacks == null) {
                    lifecycleCallbacks = new ActivityTracker(new ActionCallback());
                    Application app = (Application) context.getApplicationContext();
                    app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                    app.registerComponentCallbacks(lifecycleCallbacks);
                }
            } catch (Throwable e) {
                ErrorLogger.log("mdm-inapp", e, 4);
            }
        }

    }
}
