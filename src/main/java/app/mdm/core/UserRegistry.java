/*
 * Keeps the registered user as a JSON string in PreferenceStore under "MDMUser" and registers it
 * with the backend's "init" call. loadUser parses that string into an AppConfig, and isActive
 * reports whether it is valid. register decides whether a new start request is needed, saves the
 * outcome and reports it through ResultCallback. The busy flag and the pendingCallbacks queue are
 * shared state that StartupTask uses to let only one registration run at a time.
 */
package app.mdm.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.mdm.core2.MdmNetworkUtils;
import app.mdm.core2.MdmResponseCallback;

import logging.ErrorLogger;

import model.AppConfig;
import model.Endpoints;

import storage.PreferenceStore;

import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class UserRegistry {

    /**
     * Receives the outcome of register: true when the stored user is valid afterwards.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }

    /**
     * Set and cleared by StartupTask while a registration it started is running.
     */
    public static Boolean busy = false;
    /**
     * A queue of MdmStartListener objects, typed as Object. StartupTask adds entries to it and
     * replaces it with a new list after each registration.
     */
    public static Object pendingCallbacks = new CopyOnWriteArrayList();

    /**
     * Returns null when nothing is stored or the stored text is not valid JSON. If a required key
     * is missing, the returned user has only the fields set before that key.
     */
    public static AppConfig loadUser(Context context) {
        String configFile = PreferenceStore.getString(context, "MDMUser");
        JSONObject config = null;

        if (!configFile.isEmpty()) {
            try {
                config = new JSONObject(configFile);
            } catch (Throwable ignored) {
            }
        }

        AppConfig configuration = null;

        if (config != null) {
            configuration = new AppConfig();

            try {
                DateParser parser = DateFormats.dateFormat();

                // Try date parsing
                if (config.has("startedDate")) {
                    // A user saved before any start has no "startedDate" and loads with a null
                    // date.
                    configuration.startedDate = parser.parse(config.getString("startedDate"));
                }
                else {
                    configuration.startedDate = null;
                }

                configuration.advertisingId = config.getString("advertisingId");
                configuration.appId = config.getString("appId");
                configuration.euid = config.getString("euid");
                configuration.started = config.getBoolean("started");
                configuration.startedSdkVersion = config.getString("startedSdkVersion");
                configuration.startedAppVersion = config.getString("startedAppVersion");

                // The endpoints are stored as a nested JSON string and parsed with the shared Gson
                // instance.
                configuration.endpoints = DateFormats.gson().fromJson(config.getString("endpoints"), TypeToken.get(Endpoints.class));
            } catch (Throwable error) {
                ErrorLogger.log("mdm-core", error, 4);
            }
        }

        return configuration;
    }

    /**
     * No stored user counts as inactive. Otherwise the result is what AppConfig.isValid says.
     */
    public static Boolean isActive(Context context) {
        AppConfig info = loadUser(context);

        if (info == null) {
            return false;
        }

        return info.isValid();
    }

    /**
     * Decides whether the backend start call is needed, makes it if so and saves the user. The
     * callback then gets the user's validity.
     */
    public static void register(Context context, String appId, ResultCallback callback) {
        AppConfig user = loadUser(context);
        String adId = "";

        // Read the current advertising ID
        try {
            // If the advertising ID cannot be read, adId stays an empty string.
            adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {}

        // Create default config if needed
        if (user == null) {
            // A first registration cannot go ahead without an advertising ID.
            if (TextUtils.isEmpty(adId)) {
                callback.onResult(false);
                return;
            }

            user = new AppConfig();
            user.started = false;
            user.startedDate = null;
            user.advertisingId = adId;
            user.appId = appId;
        }

        final AppConfig config = user;

        // No advertising ID available
        if (TextUtils.isEmpty(config.advertisingId) && TextUtils.isEmpty(adId)) {
            callback.onResult(false);
            return;
        }

        // A fresh advertising ID wins over the stored one. A non-empty appId argument wins over
        // the stored app id.
        String adIdToStart = TextUtils.isEmpty(adId) ? config.advertisingId : adId;
        String appIdToStart = TextUtils.isEmpty(appId) ? config.appId : appId;

        try {
            boolean shouldStart = false;

            // Check if config needs to be started
            if (config.startedDate == null) {
                shouldStart = true;
            } else {
                if (!config.isValid()) {
                    Calendar lastTry = Calendar.getInstance();
                    lastTry.setTime(config.startedDate);
                    // For example, after an attempt at 10:00 on Monday, no retry is made until
                    // after 10:00 on Tuesday.
                    lastTry.add(Calendar.DAY_OF_MONTH, 1);

                    if (lastTry.getTimeInMillis() < new Date().getTime()) {
                        shouldStart = true;
                    }
                } else if (!TextUtils.equals(config.advertisingId, adIdToStart) ||
                        !TextUtils.equals(config.startedSdkVersion, "3.11.1") ||
                        !TextUtils.equals(config.startedAppVersion, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName)) {
                    shouldStart = true;
                }
            }

            if (shouldStart) {
                config.started = false;
                // The attempt time is set before the request, so a failed attempt also starts the
                // one-day wait.
                config.startedDate = new Date();

                JSONObject bodyObject = new JSONObject();

                bodyObject.put("advertisingId", adIdToStart);
                bodyObject.put("appId", appIdToStart);
                bodyObject.put("platform", "ANDROID");
                bodyObject.put("sdkVersion", "3.11.1");
                bodyObject.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);

                // Sends request type 2 with the JSON body to the base URL string resource followed
                // by "init".
                MdmNetworkUtils.sendRequest(2, context, bodyObject.toString(), context.getString(com.r7.r7.R.string.mdm_base_url) + "init", new MdmResponseCallback() {
                    @Override
                    public void onError(int responseCode) {}

                    @Override
                    public void onSuccess(JSONObject object) {
                        try {
                            // Only a non-empty euid marks the user as started and copies in the
                            // versions, ids and endpoints. If "endpoints" is missing, an empty
                            // Endpoints object is used.
                            if (object.has("euid") && object.getString("euid") != null && !object.getString("euid").isEmpty()) {
                                config.started = true;
                                config.startedSdkVersion = "3.11.1";
                                config.startedAppVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                                config.euid = object.getString("euid");
                                config.advertisingId = adIdToStart;
                                config.appId = appIdToStart;

                                if (object.has("endpoints")) {
                                    config.endpoints = DateFormats.gson().fromJson(object.getJSONObject("endpoints").toString(), TypeToken.get(Endpoints.class));
                                } else {
                                    config.endpoints = new Endpoints();
                                }
                            }
                        } catch (Throwable error) {
                            ErrorLogger.log("mdm-core", error, 4);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Update config file
                        String json = config.toJson().toString();
                        PreferenceStore.putString(context, json, "MDMUser");

                        boolean success = config.isValid();
                        callback.onResult(success);
                    }
                });

                return;
            }

            // When no start is needed, the answer comes from the stored user's validity without
            // any request.
            callback.onResult(config.isValid());
        } catch (Throwable error) {
            // On this path the error is logged and the callback is not called.
            ErrorLogger.log("mdm-core", error, 4);
        }
    }

    /** Set by the app to log the MDM network calls; read by UrlPingTask. */
    public static Boolean debugMode = false;

    /** The stored user (the inbox files call loadUser by this name). */
    public static AppConfig getConfig(Context context) {
        // Same result as loadUser.
        return loadUser(context);
    }

    /** Whether a valid user is registered (the inbox files call isActive by this name). */
    public static Boolean isEnabled(Context context) {
        // Same result as isActive.
        return isActive(context);
    }
}
