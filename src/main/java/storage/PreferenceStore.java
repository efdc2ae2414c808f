package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The MDM SDK's key-value store: each record ("MDMUser", "MDMConfig", "MDMPushToken", the inbox
 * lists, ...) is one JSON string under its key in the private preferences file "MDMStorage".
 * The SDK's files call the same two operations under several names: getString/read/load and
 * putString/saveString/save/write.
 */
public final class PreferenceStore {

    private static SharedPreferences prefs(Context context) {
        // The application context makes every Context reach the same "MDMStorage" file.
        return context.getApplicationContext().getSharedPreferences("MDMStorage", Context.MODE_PRIVATE);
    }

    /** The text stored under key, or "" when nothing is stored. */
    public static String getString(Context context, String key) {
        // Callers cannot tell a stored "" from a key that was never stored.
        return prefs(context).getString(key, "");
    }

    /**
     * Note the argument order: value comes before key. apply() updates memory at once and writes
     * to disk in the background.
     */
    public static void putString(Context context, String value, String key) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Alias of getString.
     */
    public static String read(Context context, String key) {
        return getString(context, key);
    }

    /**
     * Alias of getString.
     */
    public static String load(Context context, String key) {
        return getString(context, key);
    }

    /**
     * Alias of putString; value comes before key.
     */
    public static void saveString(Context context, String value, String key) {
        putString(context, value, key);
    }

    /**
     * Alias of putString; value comes before key.
     */
    public static void save(Context context, String value, String key) {
        putString(context, value, key);
    }

    /**
     * Alias of putString; value comes before key.
     */
    public static void write(Context context, String value, String key) {
        putString(context, value, key);
    }
}
