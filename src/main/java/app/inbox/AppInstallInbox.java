/*
 * Keeps the cached list of app-install inbox messages in preferences and reports opens and shares
 * of them to the server. loadItems reads the stored JSON, drops expired messages through
 * filterExpired and writes the shorter list back with saveItems, so each load of a non-empty store
 * also prunes it. reportOpen and reportShare build a small JSON body with the item id and the
 * current time and pass it to queueReport, which queues it through MdmNetworkUtils with a callback
 * that ignores the outcome.
 */
package app.inbox;

import android.content.Context;

import app.mdm.core.DateFormats;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;
import app.mdm.core2.MdmResponseCallback;
import app.notification.AppInstallBatch;
import app.notification.InboxMessage;

import model.AppConfig;

import logging.ErrorLogger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

import storage.PreferenceStore;

public final class AppInstallInbox {
    /**
     * Keeps only messages whose end date is strictly after now, so one ending at this exact
     * instant is dropped; the batch time is copied over so the result counts as being as fresh as
     * the input.
     */
    public static AppInstallBatch filterExpired(AppInstallBatch appInstallData) {
        ArrayList<InboxMessage> updatedInstalls = new ArrayList();
        Iterator installIterator = Arrays.asList(appInstallData.getAppInstalls()).iterator();

        while (installIterator.hasNext()) {
            InboxMessage appInstall = (InboxMessage) installIterator.next();
            if (appInstall.getDateEnd().after(new Date())) {
                updatedInstalls.add(appInstall);
            }
        }

        AppInstallBatch filteredAppInstalls = new AppInstallBatch();
        InboxMessage[] updatedInstallsArray = (InboxMessage[]) updatedInstalls.toArray(new InboxMessage[0]);
        filteredAppInstalls.setAppInstall(updatedInstallsArray);
        filteredAppInstalls.setDateTime(appInstallData.getDateTime());
        return filteredAppInstalls;
    }

    /**
     * Queueing failures are logged and swallowed, so callers never see them, and the empty
     * callback means a later server error is not passed back either.
     */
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
            ErrorLogger.log("mdm-inbox", new Throwable("Could not save push report in queue.", e), 4);
        }

    }

    /**
     * Overwrites the whole stored list under one key, the same key loadItems reads.
     */
    public static void saveItems(Context context, AppInstallBatch items) {
        JSONObject json = items.toJson();
        String data = json.toString();
        PreferenceStore.write(context.getApplicationContext(), data, "MDMInboxAppInstallItems");
    }

    /**
     * Nothing is queued when no config is registered; a JSON or endpoint failure is logged and the
     * call returns normally.
     */
    public static void reportOpen(Context context, String itemId) {
        JSONObject json = new JSONObject();
        try {
            DateFormat formatter = DateFormats.getDateFormat();

            json.put("id", itemId);
            json.put("dateTime", formatter.format(new Date()));
            AppConfig config = UserRegistry.getConfig(context);
            if (config != null) {
                queueReport(context, json.toString(), config.endpoints.getUrl(context, "appInstallOpen"));
            }
        } catch (Throwable e) {
            ErrorLogger.log("mdm-inbox", e, 4);
        }

    }

    public static void reportShare(Context context, String itemId) {
        JSONObject json = new JSONObject();
        try {
            DateFormat formatter = DateFormats.getDateFormat();
            json.put("id", itemId);
            json.put("dateTime", formatter.format(new Date()));
            AppConfig config = UserRegistry.getConfig(context);
            if (config != null) {
                queueReport(context, json.toString(), config.endpoints.getUrl(context, "appInstallShare"));
            }
        } catch (Throwable e) {
            ErrorLogger.log("mdm-inbox", e, 4);
        }

    }

    public static AppInstallBatch loadItems(Context context) {
        String data = PreferenceStore.read(context, "MDMInboxAppInstallItems");
        AppInstallBatch appInstallData = new AppInstallBatch();
        if (!data.isEmpty()) {
            try {
                // On a parse failure the empty batch created above is kept, so it is filtered and
                // written back, replacing the unreadable text.
                appInstallData = new AppInstallBatch(new JSONObject(data));
            } catch (Exception ignored) {
            }

            AppInstallBatch itemsFiltered = filterExpired(appInstallData);
            saveItems(context, itemsFiltered);
            return itemsFiltered;
        } else {
            // An empty store is returned without writing anything, and with no time, so it is no
            // fresh cache.
            appInstallData.setDateTime(null);
            return appInstallData;
        }
    }
}
