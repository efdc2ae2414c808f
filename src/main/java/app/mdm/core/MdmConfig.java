/*
 * Holds the server-tunable settings of the MDM layer, each with a built-in default, and stores
 * them as one JSON string in PreferenceStore under the key "MDMConfig". loadConfig rebuilds a
 * fresh object from that stored string on every call and replaces the static instance.
 * updateConfigAsync fetches the registered user's "config" endpoint on a new thread, replaces
 * instance and saves the result. It then schedules ConfigWorker to repeat the fetch every
 * daysToUpdateConfig days. configUpdating stops fetches from overlapping, and finishUpdate clears
 * it and reports success to a waiting worker callback.
 */
package app.mdm.core;

import android.content.Context;

import br.com.quadevo.mdm.libs.android.core.workers.ConfigWorker;
import br.com.quadevo.mdm.libs.android.core.workers.ConfigWorkerCompletion;

import app.mdm.core2.MdmNetworkUtils;
import app.mdm.core2.MdmResponseCallback;

import json.JsonValues;

import logging.ErrorLogger;

import model.AppConfig;

import storage.PreferenceStore;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Each public field starts at its default value. loadConfig and the fetch handler both begin from
 * a new MdmConfig, so these initializers are the values used for any key that storage or the
 * server does not provide.
 */
public final class MdmConfig implements Serializable {

    // defaults
    public Integer daysToUpdateConfig = 1;
    /**
     * The values ahead of the Welvofen group are counts of days or hours. The unit sits in each
     * field's name, and the scheduling code converts it with TimeUnit, so a stored 2 here means
     * two days.
     */
    public Integer daysToUpdateAdClusters = 2;
    public Integer hoursToCallStartDevicebehavior = 32;
    public Integer hoursToCallStartAppbehavior = 32;
    public Integer daysToSendAppbehavior = 7;
    /**
     * The AppBehavior strings are the Portuguese texts of a permission dialog: its title, message,
     * and positive, negative and neutral buttons, plus the link the neutral button refers to.
     */
    public String titlePermissionAppBehavior = "Permissão de acesso ao uso";
    public String messagePermissionAppBehavior = "Para aprimorar sua experiência com ofertas de produtos e serviços mais relevantes para o seu perfil, este aplicativo pode coletar dados do seu aparelho como recursos do dispositivo e aplicativos instalados.";
    public String positivePermissionAppBehavior = "Permitir";
    public String negativePermissionAppBehavior = "Negar";
    public String neutralPermissionAppBehavior = "Saiba Mais";
    public String urlPermissionAppBehavior = "https://sdk-vendor.example/politica-de-privacidade-de-dados.php";
    /**
     * The Welvofen settings mix meters, minutes and hours. As with the other fields, the suffix of
     * each name gives the unit of the stored integer.
     */
    public Integer metersToSendWelvofen = 100;
    public Integer minutesToStartVisitForWelvofen = 10;
    public Integer topWifiListWelvofen = 5;
    public Integer topBehaviorListWelvofen = 5;
    public Integer minutesToCallServiceWelvofen = 1;
    public Integer hoursToCallStartWelvofen = 32;
    public Integer minutesToSendLocationWelvofen = 10;
    public Integer minutesToSendActivityWelvofen = 10;
    public Integer minutesMaxWaitTimeWelvofen = 5;
    public Integer minutesFastestIntervalWelvofen = 1;
    public Integer minutesIntervalWelvofen = 2;
    public Integer daysToExpirePushTokenForNotification = 15;
    public Integer hoursBeforeUpdateInbox = 0;
    public Integer hoursToPostponeInAppNotification = 6;
    /**
     * The queue settings are read and saved like every other integer field.
     */
    public Integer attemptsToSendQueueItem = 1;
    public Integer hoursBeforeSendQueueNonWifi = 6;
    public Integer minutesBeforeRetryQueue = 60;
    public Integer hoursBeforeRetryQueue = 1;
    public Integer hoursToSyncFenlalia = 1;
    /**
     * The FenlaLia texts mirror the AppBehavior dialog set. Stored config reads them with opt
     * calls, so an older stored string without these keys keeps these defaults.
     */
    public String titlePermissionFenlaLia = "Permissão de coleta de dados";
    public String messagePermissionFenlaLia = "Para aprimorar sua experiência com ofertas de produtos e serviços mais relevantes para o seu perfil, este aplicativo pode coletar dados de uso ou eventos do seu aplicativo.";
    public String positivePermissionFenlaLia = "Permitir";
    public String negativePermissionFenlaLia = "Negar";
    public String neutralPermissionFenlaLia = "Saiba Mais";
    public String urlPermissionFenlaLia = "https://sdk-vendor.example/politica-de-privacidade-de-dados.php";
    public String urlPrivacyPolicy = "https://sdk-vendor.example/politica-de-privacidade-de-dados.php";

    /**
     * A null value means the config has never been fetched, because only a successful fetch stamps
     * it. StartupTask tests it to decide whether to start the first fetch.
     */
    public Date lastUpdateDate = null;
    /**
     * This field is replaced by every loadConfig call and by every successful fetch. Readers that
     * hold an older reference keep seeing the older values.
     */
    public static MdmConfig instance;
    /**
     * When a worker has set this field, finishUpdate completes it with a success result.
     */
    public static ConfigWorkerCompletion workerCallback;

    /**
     * Reads the stored config on each call and returns its inbox delay in hours. If the field is
     * null, it falls back to the default of a new instance, which is 0.
     */
    public static int getHoursBeforeUpdateInbox(Context context) {
        Integer result = loadConfig(context).hoursBeforeUpdateInbox;

        if (result == null)
            result = new MdmConfig().hoursBeforeUpdateInbox;

        return result;
    }

    /**
     * Rebuilds the settings from the stored JSON. Strict getInt and getString calls throw at the
     * first missing or mistyped key, and the catch stops the copying there. Fields copied before
     * that key hold stored values, and fields after it keep their defaults. For example, a stored
     * string that lacks "daysToSendAppbehavior" yields stored values for the first six keys and
     * defaults for everything after them.
     */
    public static MdmConfig loadConfig(Context context) {
        String configFile = PreferenceStore.getString(context, "MDMConfig");
        JSONObject config = null;

        // An empty stored string leaves config null, so the method returns an object made only of
        // defaults.
        if (!configFile.isEmpty()) {
            try {
                // Text that is not valid JSON is dropped without logging and is treated the same
                // as an empty string.
                config = new JSONObject(configFile);
            }
            catch (Throwable ignored) {
            }
        }

        // Update instance reference by default
        instance = new MdmConfig();

        // Every call puts a new object into the static instance, even when nothing was stored.
        if (config != null) {
            try {
                // The date is parsed first, so a stored string without "lastUpdateDate" copies no
                // fields at all, and lastUpdateDate stays null.
                DateParser parser = DateFormats.dateFormat();
                instance.lastUpdateDate = parser.parse(config.getString("lastUpdateDate"));
                instance.daysToUpdateConfig = config.getInt("daysToUpdateConfig");
                instance.urlPrivacyPolicy = config.getString("urlPrivacyPolicy");
                instance.daysToUpdateAdClusters = config.getInt("daysToUpdateAdClusters");
                instance.hoursToCallStartDevicebehavior = config.getInt("hoursToCallStartDevicebehavior");
                instance.hoursToCallStartAppbehavior = config.getInt("hoursToCallStartAppbehavior");
                instance.daysToSendAppbehavior = config.getInt("daysToSendAppbehavior");
                instance.titlePermissionAppBehavior = config.getString("titlePermissionAppBehavior");
                instance.messagePermissionAppBehavior = config.getString("messagePermissionAppBehavior");
                instance.positivePermissionAppBehavior = config.getString("positivePermissionAppBehavior");
                instance.negativePermissionAppBehavior = config.getString("negativePermissionAppBehavior");
                instance.neutralPermissionAppBehavior = config.getString("neutralPermissionAppBehavior");
                instance.urlPermissionAppBehavior = config.getString("urlPermissionAppBehavior");
                instance.metersToSendWelvofen = config.getInt("metersToSendWelvofen");
                instance.minutesToStartVisitForWelvofen = config.getInt("minutesToStartVisitForWelvofen");
                instance.topWifiListWelvofen = config.getInt("topWifiListWelvofen");
                instance.topBehaviorListWelvofen = config.getInt("topBehaviorListWelvofen");
                instance.minutesToCallServiceWelvofen = config.getInt("minutesToCallServiceWelvofen");
                instance.hoursToCallStartWelvofen = config.getInt("hoursToCallStartWelvofen");
                instance.minutesToSendLocationWelvofen = config.getInt("minutesToSendLocationWelvofen");
                instance.minutesToSendActivityWelvofen = config.getInt("minutesToSendActivityWelvofen");
                instance.minutesMaxWaitTimeWelvofen = config.getInt("minutesMaxWaitTimeWelvofen");
                instance.minutesFastestIntervalWelvofen = config.getInt("minutesFastestIntervalWelvofen");
                instance.minutesIntervalWelvofen = config.getInt("minutesIntervalWelvofen");
                instance.daysToExpirePushTokenForNotification = config.getInt("daysToExpirePushTokenForNotification");
                instance.hoursBeforeUpdateInbox = config.getInt("hoursBeforeUpdateInbox");
                instance.hoursToPostponeInAppNotification = config.getInt("hoursToPostponeInAppNotification");
                instance.attemptsToSendQueueItem = config.getInt("attemptsToSendQueueItem");
                instance.hoursBeforeSendQueueNonWifi = config.getInt("hoursBeforeSendQueueNonWifi");
                instance.minutesBeforeRetryQueue = config.getInt("minutesBeforeRetryQueue");
                instance.hoursBeforeRetryQueue = config.getInt("hoursBeforeRetryQueue");
                // From here on, the opt calls return the current default instead of throwing, so
                // these seven keys can be missing without stopping the copy.
                instance.hoursToSyncFenlalia = config.optInt("hoursToSyncFenlalia", instance.hoursToSyncFenlalia);
                instance.titlePermissionFenlaLia = config.optString("titlePermissionFenlaLia", instance.titlePermissionFenlaLia);
                instance.messagePermissionFenlaLia = config.optString("messagePermissionFenlaLia", instance.messagePermissionFenlaLia);
                instance.positivePermissionFenlaLia = config.optString("positivePermissionFenlaLia", instance.positivePermissionFenlaLia);
                instance.negativePermissionFenlaLia = config.optString("negativePermissionFenlaLia", instance.negativePermissionFenlaLia);
                instance.neutralPermissionFenlaLia = config.optString("neutralPermissionFenlaLia", instance.neutralPermissionFenlaLia);
                instance.urlPermissionFenlaLia = config.optString("urlPermissionFenlaLia", instance.urlPermissionFenlaLia);
            } catch (Throwable error) {
                // Any failure is logged at level 4, and the fields set before it are kept.
                ErrorLogger.log("mdm-core", error, 4);
            }
        }

        // Returns the object that was just stored in instance. Callers reading instance right
        // afterwards get the same object.
        return instance;
    }

    /**
     * Set while a fetch is in flight so that overlapping calls return at once. It is cleared in
     * onComplete, or when no request is sent.
     */
    public static boolean configUpdating;

    /**
     * Clears the in-flight flag and then always reports success to the worker callback, whether or
     * not the fetch worked.
     */
    private static void finishUpdate() {
        configUpdating = false;

        if (workerCallback != null)
            workerCallback.callback.complete(ListenableWorker.Result.success());
    }

    /**
     * Starts a fetch unless one is already marked in flight. The flag is set here on the caller's
     * thread before the work thread starts, so a second call made right after this one returns at
     * once.
     */
    public static void updateConfigAsync(Context context) {
        if (configUpdating)
            return;

        configUpdating = true;
        // The application context is used for saving and scheduling in the callbacks, so those
        // steps do not depend on the caller's context.
        Context appContext = context.getApplicationContext();

        new Thread() {
            @Override
            public void run() {
                try {
                    // Without a stored user there is no endpoint to call, so the method goes
                    // straight to finishUpdate. No request is sent and no worker is scheduled.
                    AppConfig user = UserRegistry.loadUser(context);

                    if (user != null) {
                        // Sends request type 1 with no body to the URL that the user's endpoints
                        // give for "config". A user without endpoints throws here, and the outer
                        // catch handles it.
                        MdmNetworkUtils.sendRequest(1, context, null, user.endpoints.getEndpoint(context, "config"), new MdmResponseCallback() {
                            // Nothing happens on error. The stored config and instance stay as
                            // they were.
                            @Override public void onError(int statusCode) {
                            }

                            @Override public void onSuccess(JSONObject object) {
                                JSONObject resourceObject = object;

                                // A null response is handled as an empty object, so the new config
                                // is all defaults.
                                if (resourceObject == null)
                                    resourceObject = new JSONObject();

                                // The new config starts from defaults, not from the stored values.
                                // Any key the server leaves out goes back to its default. For
                                // example, if the stored "topWifiListWelvofen" is 8 and the
                                // response lacks that key, the new value is 5.
                                final MdmConfig config = new MdmConfig();

                                Iterator<String> names = resourceObject.keys();
                                while (names.hasNext()) {
                                    String name = names.next();
                                    // Only the names listed here are copied. Any other key in the
                                    // response is ignored.
                                    switch (name) {
                                        case "daysToUpdateConfig":
                                            // Every integer case passes the field's current
                                            // default to JsonValues.optInteger, along with the
                                            // response and the key.
                                            config.daysToUpdateConfig = JsonValues.optInteger(config.daysToUpdateConfig, resourceObject, name);
                                            break;
                                        case "daysToUpdateAdClusters":
                                            config.daysToUpdateAdClusters = JsonValues.optInteger(config.daysToUpdateAdClusters, resourceObject, name);
                                            break;
                                        case "hoursToCallStartDevicebehavior":
                                            config.hoursToCallStartDevicebehavior = JsonValues.optInteger(config.hoursToCallStartDevicebehavior, resourceObject, name);
                                            break;
                                        case "hoursToCallStartAppbehavior":
                                            config.hoursToCallStartAppbehavior = JsonValues.optInteger(config.hoursToCallStartAppbehavior, resourceObject, name);
                                            break;
                                        case "daysToSendAppbehavior":
                                            config.daysToSendAppbehavior = JsonValues.optInteger(config.daysToSendAppbehavior, resourceObject, name);
                                            break;
                                        case "titlePermissionAppBehavior":
                                            // Every string case uses optString with the field's
                                            // default as the fallback.
                                            config.titlePermissionAppBehavior = resourceObject.optString(name, config.titlePermissionAppBehavior);
                                            break;
                                        case "messagePermissionAppBehavior":
                                            config.messagePermissionAppBehavior = resourceObject.optString(name, config.messagePermissionAppBehavior);
                                            break;
                                        case "positivePermissionAppBehavior":
                                            config.positivePermissionAppBehavior = resourceObject.optString(name, config.positivePermissionAppBehavior);
                                            break;
                                        case "negativePermissionAppBehavior":
                                            config.negativePermissionAppBehavior = resourceObject.optString(name, config.negativePermissionAppBehavior);
                                            break;
                                        case "neutralPermissionAppBehavior":
                                            config.neutralPermissionAppBehavior = resourceObject.optString(name, config.neutralPermissionAppBehavior);
                                            break;
                                        case "urlPermissionAppBehavior":
                                            config.urlPermissionAppBehavior = resourceObject.optString(name, config.urlPermissionAppBehavior);
                                            break;
                                        case "titlePermissionFenlaLia":
                                            config.titlePermissionFenlaLia = resourceObject.optString(name, config.titlePermissionFenlaLia);
                                            break;
                                        case "messagePermissionFenlaLia":
                                            config.messagePermissionFenlaLia = resourceObject.optString(name, config.messagePermissionFenlaLia);
                                            break;
                                        case "positivePermissionFenlaLia":
                                            config.positivePermissionFenlaLia = resourceObject.optString(name, config.positivePermissionFenlaLia);
                                            break;
                                        case "negativePermissionFenlaLia":
                                            config.negativePermissionFenlaLia = resourceObject.optString(name, config.negativePermissionFenlaLia);
                                            break;
                                        case "neutralPermissionFenlaLia":
                                            config.neutralPermissionFenlaLia = resourceObject.optString(name, config.neutralPermissionFenlaLia);
                                            break;
                                        case "urlPermissionFenlaLia":
                                            config.urlPermissionFenlaLia = resourceObject.optString(name, config.urlPermissionFenlaLia);
                                            break;
                                        case "urlPrivacyPolicy":
                                            config.urlPrivacyPolicy = resourceObject.optString(name, config.urlPrivacyPolicy);
                                            break;
                                        case "metersToSendWelvofen":
                                            // The Welvofen integers follow the same pattern as the
                                            // integer fields above.
                                            config.metersToSendWelvofen = JsonValues.optInteger(config.metersToSendWelvofen, resourceObject, name);
                                            break;
                                        case "minutesToStartVisitForWelvofen":
                                            config.minutesToStartVisitForWelvofen = JsonValues.optInteger(config.minutesToStartVisitForWelvofen, resourceObject, name);
                                            break;
                                        case "topWifiListWelvofen":
                                            config.topWifiListWelvofen = JsonValues.optInteger(config.topWifiListWelvofen, resourceObject, name);
                                            break;
                                        case "topBehaviorListWelvofen":
                                            config.topBehaviorListWelvofen = JsonValues.optInteger(config.topBehaviorListWelvofen, resourceObject, name);
                                            break;
                                        case "minutesToCallServiceWelvofen":
                                            config.minutesToCallServiceWelvofen = JsonValues.optInteger(config.minutesToCallServiceWelvofen, resourceObject, name);
                                            break;
                                        case "hoursToCallStartWelvofen":
                                            config.hoursToCallStartWelvofen = JsonValues.optInteger(config.hoursToCallStartWelvofen, resourceObject, name);
                                            break;
                                        case "minutesToSendLocationWelvofen":
                                            config.minutesToSendLocationWelvofen = JsonValues.optInteger(config.minutesToSendLocationWelvofen, resourceObject, name);
                                            break;
                                        case "minutesToSendActivityWelvofen":
                                            config.minutesToSendActivityWelvofen = JsonValues.optInteger(config.minutesToSendActivityWelvofen, resourceObject, name);
                                            break;
                                        case "minutesMaxWaitTimeWelvofen":
                                            config.minutesMaxWaitTimeWelvofen = JsonValues.optInteger(config.minutesMaxWaitTimeWelvofen, resourceObject, name);
                                            break;
                                        case "minutesFastestIntervalWelvofen":
                                            config.minutesFastestIntervalWelvofen = JsonValues.optInteger(config.minutesFastestIntervalWelvofen, resourceObject, name);
                                            break;
                                        case "minutesIntervalWelvofen":
                                            config.minutesIntervalWelvofen = JsonValues.optInteger(config.minutesIntervalWelvofen, resourceObject, name);
                                            break;
                                        case "daysToExpirePushTokenForNotification":
                                            config.daysToExpirePushTokenForNotification = JsonValues.optInteger(config.daysToExpirePushTokenForNotification, resourceObject, name);
                                            break;
                                        case "hoursBeforeUpdateInbox":
                                            config.hoursBeforeUpdateInbox = JsonValues.optInteger(config.hoursBeforeUpdateInbox, resourceObject, name);
                                            break;
                                        case "hoursToPostponeInAppNotification":
                                            config.hoursToPostponeInAppNotification = JsonValues.optInteger(config.hoursToPostponeInAppNotification, resourceObject, name);
                                            break;
                                        case "attemptsToSendQueueItem":
                                            config.attemptsToSendQueueItem = JsonValues.optInteger(config.attemptsToSendQueueItem, resourceObject, name);
                                            break;
                                        case "hoursBeforeSendQueueNonWifi":
                                            config.hoursBeforeSendQueueNonWifi = JsonValues.optInteger(config.hoursBeforeSendQueueNonWifi, resourceObject, name);
                                            break;
                                        case "minutesBeforeRetryQueue":
                                            config.minutesBeforeRetryQueue = JsonValues.optInteger(config.minutesBeforeRetryQueue, resourceObject, name);
                                            break;
                                        case "hoursToSyncFenlalia":
                                            config.hoursToSyncFenlalia = JsonValues.optInteger(config.hoursToSyncFenlalia, resourceObject, name);
                                            break;
                                    }
                                }

                                // The date is stamped with the device clock when the response is
                                // handled, not with a time sent by the server.
                                config.lastUpdateDate = new Date();
                                // The new config is published in memory before it is saved, so
                                // readers in this process see it even if saving fails.
                                instance = config;

                                // The config is written back under exactly the keys that
                                // loadConfig reads, so the saved string can be read back in full.
                                JSONObject configObject = new JSONObject();

                                try {
                                    // The date is formatted with the same DateFormats format that
                                    // loadConfig parses with.
                                    configObject.put("lastUpdateDate", DateFormats.dateFormat().format(config.lastUpdateDate));
                                    configObject.put("daysToUpdateConfig", config.daysToUpdateConfig);
                                    configObject.put("urlPrivacyPolicy", config.urlPrivacyPolicy);
                                    configObject.put("daysToUpdateAdClusters", config.daysToUpdateAdClusters);
                                    configObject.put("hoursToCallStartDevicebehavior", config.hoursToCallStartDevicebehavior);
                                    configObject.put("hoursToCallStartAppbehavior", config.hoursToCallStartAppbehavior);
                                    configObject.put("daysToSendAppbehavior", config.daysToSendAppbehavior);
                                    configObject.put("titlePermissionAppBehavior", config.titlePermissionAppBehavior);
                                    configObject.put("messagePermissionAppBehavior", config.messagePermissionAppBehavior);
                                    configObject.put("positivePermissionAppBehavior", config.positivePermissionAppBehavior);
                                    configObject.put("negativePermissionAppBehavior", config.negativePermissionAppBehavior);
                                    configObject.put("neutralPermissionAppBehavior", config.neutralPermissionAppBehavior);
                                    configObject.put("urlPermissionAppBehavior", config.urlPermissionAppBehavior);
                                    configObject.put("metersToSendWelvofen", config.metersToSendWelvofen);
                                    configObject.put("minutesToStartVisitForWelvofen", config.minutesToStartVisitForWelvofen);
                                    configObject.put("topWifiListWelvofen", config.topWifiListWelvofen);
                                    configObject.put("topBehaviorListWelvofen", config.topBehaviorListWelvofen);
                                    configObject.put("minutesToCallServiceWelvofen", config.minutesToCallServiceWelvofen);
                                    configObject.put("hoursToCallStartWelvofen", config.hoursToCallStartWelvofen);
                                    configObject.put("minutesToSendLocationWelvofen", config.minutesToSendLocationWelvofen);
                                    configObject.put("minutesToSendActivityWelvofen", config.minutesToSendActivityWelvofen);
                                    configObject.put("minutesMaxWaitTimeWelvofen", config.minutesMaxWaitTimeWelvofen);
                                    configObject.put("minutesFastestIntervalWelvofen", config.minutesFastestIntervalWelvofen);
                                    configObject.put("minutesIntervalWelvofen", config.minutesIntervalWelvofen);
                                    configObject.put("daysToExpirePushTokenForNotification", config.daysToExpirePushTokenForNotification);
                                    configObject.put("hoursBeforeUpdateInbox", config.hoursBeforeUpdateInbox);
                                    configObject.put("hoursToPostponeInAppNotification", config.hoursToPostponeInAppNotification);
                                    configObject.put("attemptsToSendQueueItem", config.attemptsToSendQueueItem);
                                    configObject.put("hoursBeforeSendQueueNonWifi", config.hoursBeforeSendQueueNonWifi);
                                    configObject.put("minutesBeforeRetryQueue", config.minutesBeforeRetryQueue);
                                    configObject.put("hoursBeforeRetryQueue", config.hoursBeforeRetryQueue);
                                    configObject.put("hoursToSyncFenlalia", config.hoursToSyncFenlalia);
                                    configObject.put("titlePermissionFenlaLia", config.titlePermissionFenlaLia);
                                    configObject.put("messagePermissionFenlaLia", config.messagePermissionFenlaLia);
                                    configObject.put("positivePermissionFenlaLia", config.positivePermissionFenlaLia);
                                    configObject.put("negativePermissionFenlaLia", config.negativePermissionFenlaLia);
                                    configObject.put("neutralPermissionFenlaLia", config.neutralPermissionFenlaLia);
                                    configObject.put("urlPermissionFenlaLia", config.urlPermissionFenlaLia);
                                } catch (Throwable error) {
                                    // If a put throws, the keys added so far are still saved
                                    // below. loadConfig then stops at the first key that is
                                    // missing.
                                    ErrorLogger.log("mdm-core", error, 4);
                                }

                                // PreferenceStore.putString takes the value before the key, while
                                // getString takes only the key.
                                PreferenceStore.putString(appContext, configObject.toString(), "MDMConfig");
                            }

                            // Runs after the response has been handled. It schedules the periodic
                            // refresh and then releases the in-flight flag.
                            @Override public void onComplete() {
                                int repeatInterval;
                                // refresh interval in days
                                repeatInterval = MdmConfig.loadConfig(appContext).daysToUpdateConfig;

                                // Build workers constraints
                                // The work requires a network connection and sets none of the
                                // other conditions.
                                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

                                // The period is given in days. WorkManager raises any value below
                                // its minimum periodic interval to that minimum.
                                PeriodicWorkRequest.Builder uploadRequestBuilder = new PeriodicWorkRequest.Builder(ConfigWorker.class, repeatInterval, TimeUnit.DAYS);
                                uploadRequestBuilder.setConstraints(constraints);

                                PeriodicWorkRequest request = uploadRequestBuilder.build();
                                // The unique name "config" with the UPDATE policy changes the
                                // schedule that is already queued instead of adding a second one.
                                WorkManager.getInstance(appContext).enqueueUniquePeriodicWork("config", ExistingPeriodicWorkPolicy.UPDATE, request);

                                // The flag is released only after scheduling, so no new fetch can
                                // start while the request is being queued.
                                finishUpdate();
                            }
                        });
                    } else
                        finishUpdate();
                }
                catch (Throwable error) {
                    // A failure anywhere on the thread is wrapped and logged at level 4. The flag
                    // is then released so that a later call can try again.
                    ErrorLogger.log("mdm-core", new Throwable("Could not update config.", error), 4);
                    finishUpdate();
                }
            }
        }.start();
    }
}
