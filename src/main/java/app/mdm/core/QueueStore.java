package app.mdm.core;

import android.content.Context;

import logging.ErrorLogger;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.PreferenceStore;

/**
 * The MDM SDK's queue of reports to the backend, kept under "MDMQueue[]" so that a report whose
 * send failed goes out later (QueueReceiver sends it). Each item: type (the endpoint name),
 * payload, HTTP method, dateTime and attempts so far.
 */
public final class QueueStore {

    /**
     * The whole array is read, changed and written back. The class-wide lock keeps two callers
     * from losing each other's items.
     */
    public static synchronized void enqueue(String type, String payload, String method, Date date, Context context) {
        JSONArray items = load(context);
        try {
            JSONObject item = new JSONObject();
            item.put("type", type);
            item.put("payload", payload);
            item.put("method", method);
            item.put("dateTime", DateFormats.dateFormat().format(date));
            item.put("attempts", 0);
            // Appended only after every field was set, so a JSONException adds nothing and the
            // queue is saved back unchanged.
            items.put(item);
        } catch (JSONException error) {
            ErrorLogger.log("mdm-core", error, 4);
        }
        save(context, items);
    }

    /** Puts an item back (QueueReceiver, after a failed send). */
    public static synchronized void enqueueItem(Context context, JSONObject item) {
        JSONArray items = load(context);
        // Appended at the end, so a retried item goes behind reports queued since.
        items.put(item);
        save(context, items);
    }

    /** The queued items; stored text that is not a JSON array counts as an empty queue. */
    public static synchronized JSONArray load(Context context) {
        try {
            return new JSONArray(PreferenceStore.getString(context, "MDMQueue[]"));
        } catch (JSONException error) {
            return new JSONArray();
        }
    }

    public static synchronized void save(Context context, JSONArray items) {
        PreferenceStore.putString(context, items.toString(), "MDMQueue[]");
    }
}
