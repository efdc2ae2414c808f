/*
 * Ties together the push-token lifecycle, the push opt-in state, delivery and open reports, and
 * the display of incoming messages, keeping local state in preferences. The token envelope is
 * stored as JSON under MDMPushToken, with optional dateTime and token keys and a Gson-serialised
 * pushOptIn object. A token moves from requestToken through TokenCompleteListener and updateToken
 * to a local save and a queued notificationToken request. Each token method first checks
 * isOptedOut, which calls syncOptIn and can itself start an opt-in request, guarded by the shared
 * optInRequested flag.
 */
package app.inbox;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.mdm.core.DateFormats;
import app.mdm.core.DateParser;
import app.mdm.core.MdmConfig;
import app.mdm.core.QueueStore;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;
import app.mdm.core2.MdmResponseCallback;
import app.mdm.core2.RequestQueueManager;
import app.notification.Envelope;
import app.notification.InAppMessage;
import app.notification.NotificationPayload;
import app.notification.Record;
import app.notification.Snooze;

import br.com.quadevo.mdm.libs.android.core.receivers.QueueReceiver;
import br.com.quadevo.mdm.libs.android.notification.MDMNotificationBuilder;
import br.com.quadevo.mdm.libs.android.notification.receivers.MDMNotificationReceiver;
import br.com.quadevo.mdm.libs.android.notification.receivers.MDMNotificationReceiverActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.reflect.TypeToken;

import logging.ErrorLogger;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.PreferenceStore;

import model.AppConfig;
import model.SessionState;

public final class PushManager {
    /**
     * When true, isMdmMessage rejects every message whatever its data.
     */
    public static Boolean handled = false;
    /**
     * Set while an opt-in request is pending so syncOptIn doesn't start another; cleared when that
     * request completes or when syncOptIn throws.
     */
    public static Boolean optInRequested = false;

    /**
     * Reads the notification history, stored as a JSON array string, and turns each entry's
     * dateTime, campaign and pushset into a Record.
     */
    public static Record[] loadHistory(Context context) {
        String pushContent = PreferenceStore.read(context.getApplicationContext(), "MDMNotificationHistory[]");
        JSONArray obj;
        try {
            obj = new JSONArray(pushContent);
        } catch (JSONException e) {
            // Content that isn't a valid JSON array yields an empty history rather than an error.
            obj = new JSONArray();
        }

        ArrayList<Record> histories = new ArrayList<Record>();
        for (int i=0; i<obj.length(); i++) {
            try {
                final JSONObject json = obj.getJSONObject(i);

                final Record history = new Record();
                try {
                    DateParser formatter = DateFormats.dateFormat();
                    history.date = formatter.parse(json.getString("dateTime"));
                    history.text = json.getString("campaign");
                    history.detail = json.getString("pushset");
                } catch (Throwable ex) {
                    ErrorLogger.log("mdm-notification", ex, 4);
                }
                histories.add(history);
            } catch (Throwable ex) {
                ErrorLogger.log("mdm-notification", ex, 4);
            }
        }
        return histories.toArray(new Record[0]);
    }

    /**
     * Returns null when nothing is stored or the content isn't valid JSON; otherwise returns an
     * Envelope in which an absent dateTime or token becomes null.
     */
    public static Envelope loadPushToken(Context context) {
        Envelope pushToken = null;
        String pushTokenContent = PreferenceStore.read(context.getApplicationContext(), "MDMPushToken");
        if(!pushTokenContent.isEmpty()) {
            JSONObject json = null;
            try {
                json = new JSONObject(pushTokenContent);
            } catch (JSONException e) {
                return  null;
            }
            pushToken = new Envelope();
            try {
                DateParser formatter = DateFormats.dateFormat();
                if (json.has("dateTime")) {
                    pushToken.timestamp = formatter.parse(json.getString("dateTime"));
                } else pushToken.timestamp = null;
                if (json.has("token")) {
                    pushToken.message = json.getString("token");
                } else pushToken.message = null;
                // getString throws when pushOptIn is absent; the exception is logged and the
                // envelope is still returned with its timestamp and message set.
                pushToken.attachment = DateFormats.gson().fromJson(json.getString("pushOptIn"), TypeToken.get(SessionState.class));
            } catch (Throwable ex) {
                ErrorLogger.log("mdm-notification", ex, 4);
            }
        }
        return pushToken;
    }

    /**
     * Omits a null timestamp and a null message, so loadPushToken reads them back as null.
     */
    public static void savePushToken(Envelope pushToken, Context context) {
        Context appContext = context.getApplicationContext();
        JSONObject pushTokenJson = new JSONObject();
        try {
            DateParser formatter = DateFormats.dateFormat();
            if (pushToken.timestamp != null) pushTokenJson.put("dateTime", formatter.format(pushToken.timestamp));
            if(pushToken.message != null) pushTokenJson.put("token", pushToken.message);
            pushTokenJson.put("pushOptIn", new JSONObject(DateFormats.gson().toJson(pushToken.attachment)));
        } catch (Throwable ex) {
            // If building the JSON fails part way, the keys already added are still written, for
            // example dateTime and token without pushOptIn.
            ErrorLogger.log("mdm-notification", ex, 4);
        }
        // PreferenceStore.write takes the value before the key.
        PreferenceStore.write(appContext, pushTokenJson.toString(), "MDMPushToken");
    }

    /**
     * Sends the report right away on a new thread; it is queued, to go out later, only when the
     * direct send fails or no user is stored.
     */
    public static void sendReport(final Context context, final String payload, final String type) {
        try
        {
            (new Thread() {
                // Loading the user and the network call both run on this new thread, so the caller
                // returns at once.
                @Override public final void run() {
                    AppConfig config = UserRegistry.loadUser(context);
                    if(config != null) {
                        String endpoint = config.endpoints.getEndpoint(context, type);
                        MdmResponseCallback responseListener = new MdmResponseCallback() {
                            @Override public void onSuccess(JSONObject response) {
                            }
                            // A failed send falls back to the persistent queue with the same
                            // payload and type.
                            @Override public void onError(int code) {
                                enqueueReport(context, payload, type);
                            }
                            @Override public void onComplete() {
                            }
                        };
                        MdmNetworkUtils.sendRequest(2, context, payload, endpoint, responseListener);
                    } else {
                        enqueueReport(context, payload, type);
                    }
                }
            }).start();
        } catch (Throwable th) {
            // This catch only covers creating and starting the thread; exceptions thrown inside
            // run() don't reach it.
            ErrorLogger.log("mdm-notification", new Throwable("Could not save push report in queue.", th), 4);
        }
    }

    /**
     * Persists the report as a POST stamped with the current time, then asks QueueReceiver to
     * start processing the queue.
     */
    private static void enqueueReport(Context context, String payload, String type) {
        try {
            QueueStore.enqueue(type, payload, "POST", new Date(), context);
            new QueueReceiver().startQueue(context);
        } catch (Throwable th) {
            ErrorLogger.log("mdm-notification", new Throwable("Could not save push report in queue.", th), 4);
        }
    }

    /**
     * Reports that a message arrived, then pings each of its conversion URLs on a separate
     * UrlPingTask thread.
     */
    public static void trackDelivery(final Context context, final InAppMessage pushItem) {
        JSONObject jsonObject = new JSONObject();
        try
        {
            DateFormat formatter = DateFormats.dateFormat();
            jsonObject.put("campaign", pushItem.campaign);
            jsonObject.put("pushset", pushItem.pushset);
            jsonObject.put("dateTime", formatter.format(pushItem.date));

            // Without a stored user the delivery report is skipped, so sendReport's
            // queue-when-no-user path is not used from here.
            AppConfig config = UserRegistry.loadUser(context);
            if(config != null) {
                PushManager.sendReport(context, jsonObject.toString(), "notificationDeliver");
            }

            String[] conversionUrls = pushItem.conversionUrls;
            if(conversionUrls != null && conversionUrls.length > 0)
            {
                for(String url : conversionUrls)
                {
                    try
                    {
                        // A failure while starting one ping is logged, and the loop goes on with
                        // the remaining URLs.
                        new UrlPingTask(context, url).start();
                    } catch (Throwable th) {
                        ErrorLogger.log("mdm-notification", new Throwable("Could not call conversion tracking url.", th), 4);
                    }
                }
            }
        } catch (Throwable th) {
            // A failure while building the payload, such as a null date, ends the method before
            // any conversion URL is pinged.
            ErrorLogger.log("mdm-notification", th, 4);
        }
    }

    /**
     * Reports that a message was opened: itemId is added only when it is given, and the report is
     * skipped when no user is stored.
     */
    public static void trackOpen(final InAppMessage pushItem, String itemId, Boolean autoOpen, final Context context) {
        JSONObject jsonObject = new JSONObject();
        try
        {
            DateFormat formatter = DateFormats.dateFormat();
            jsonObject.put("campaign", pushItem.campaign);
            jsonObject.put("pushset", pushItem.pushset);
            jsonObject.put("dateTime", formatter.format(pushItem.date));
            if(itemId != null) jsonObject.put("itemId", itemId);
            jsonObject.put("autoOpen", autoOpen);

            AppConfig config = UserRegistry.loadUser(context);
            if(config != null) {
                PushManager.sendReport(context, jsonObject.toString(), "notificationOpen");
            }
        } catch (Throwable th) {
            ErrorLogger.log("mdm-notification", th, 4);
        }
    }

    /**
     * Chooses how to present a received message. In the background, or for silent messages, it
     * builds a system notification. In the foreground it records an automatic open and then shows
     * a survey dialog or a web view. Nothing happens without a stored user that has an appId, and
     * any failure is logged.
     */
    public static void showNotification(final Context context, final InAppMessage pushItem) {
        try {
            AppConfig config = UserRegistry.loadUser(context);
            if(config != null && config.appId != null) {
                if (!isAppForeground(context) || pushItem.silent)
                {
                    // A message is notified only when it has the NOTIFICATION type or has no ping
                    // URLs; otherwise nothing is shown.
                    if (pushItem.hasType(InAppMessage.Type.NOTIFICATION) || pushItem.pingUrls == null || pushItem.pingUrls.length == 0) {
                        NotificationPayload payload = pushItem.payload;
                        if (payload != null && payload.gallery != null && payload.gallery.length > 0) {
                            // When either the app's target SDK or the device is at Android R or
                            // lower, the carousel is built directly; newer setups check for a GIF
                            // first.
                            if (context.getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.R || Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                                MDMNotificationBuilder notificationBuilder = new MDMNotificationBuilder();
                                notificationBuilder.buildCarouselView(context, pushItem);
                            } else if (pushItem.payload.gallery[0].getPicture().split("\\?")[0].toLowerCase().endsWith("gif")) {
                                final String urlCarrousel = pushItem.imageKey;
                                // A GIF is loaded through the shared image loader using the
                                // message's imageKey, and ImageResponseListener carries on from
                                // there.
                                RequestQueueManager.getInstance(context).imageLoader.get(urlCarrousel, new ImageResponseListener(context, pushItem));
                            } else {
                                MDMNotificationBuilder notificationBuilder = new MDMNotificationBuilder();
                                notificationBuilder.buildCarouselView(context, pushItem);
                            }
                        } else {
                            // A message without a gallery is posted on a NotificationPoster
                            // thread.
                            new NotificationPoster(context, pushItem).start();
                        }
                    }
                } else {
                    // Foreground path: the message is reported as opened automatically, with no
                    // item ID, before any content is shown.
                    Boolean autoOpenIntentKey = Boolean.TRUE;
                    new OpenTask(pushItem, null, autoOpenIntentKey, context).start();

                    NotificationPayload payload = pushItem.payload;
                    if(pushItem.hasType(InAppMessage.Type.SURVEY) && payload.survey != null)
                    {
                        final Snooze pushState = InAppManager.findItem(context, pushItem.id);
                        // The survey is shown only when the tracked activity is resumed, and it is
                        // posted to that activity's UI thread.
                        if(InAppManager.lifecycleCallbacks != null && InAppManager.lifecycleCallbacks.resumed)
                        {
                            Activity activity = InAppManager.lifecycleCallbacks.activity;
                            activity.runOnUiThread(new SurveyDialogTask(pushState, activity));
                        }
                    } else if(payload.webView != null) {
                        // The same Android R split as above: older setups broadcast to
                        // MDMNotificationReceiver, and newer ones start
                        // MDMNotificationReceiverActivity directly.
                        if (context.getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.R || Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                            final Intent intent = new Intent(context, MDMNotificationReceiver.class);
                            final Bundle data = new Bundle();
                            data.putSerializable("webview_intent_key", payload.webView);
                            data.putBoolean("is_inbox_intent_key", pushItem.hasType(InAppMessage.Type.INBOX));
                            data.putBoolean("is_auto_open_intent_key", true);
                            intent.putExtras(data);
                            context.getApplicationContext().sendBroadcast(intent);
                        } else {
                            final Intent intent = new Intent(context, MDMNotificationReceiverActivity.class);
                            final Bundle data = new Bundle();
                            data.putSerializable("webview_intent_key", payload.webView);
                            data.putBoolean("is_inbox_intent_key", pushItem.hasType(InAppMessage.Type.INBOX));
                            data.putBoolean("is_auto_open_intent_key", true);
                            intent.putExtras(data);
                            // Starting an activity from the application context needs
                            // FLAG_ACTIVITY_NEW_TASK, because there is no calling activity's task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.getApplicationContext().startActivity(intent);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            ErrorLogger.log("mdm-notification", th, 4);
        }
    }

    /**
     * Adds the stored user's advertising ID as an adid query parameter, so offer?x=1 becomes
     * offer?x=1&adid= followed by the ID. Without a user, the URL comes back unchanged.
     */
    public static String appendAdid(Context context, String url) {
        AppConfig config = UserRegistry.loadUser(context);
        Uri parsedUri = null;
        if (config != null) {
            parsedUri = Uri.parse(url).buildUpon().appendQueryParameter("adid", config.advertisingId).build();
        } else {
            parsedUri = Uri.parse(url);
        }
        return  parsedUri.toString();
    }

    /**
     * Returns true only when the opt-in state is opted in and carries the expected version.
     * Otherwise it returns false, and if the version differs it sends the state to the
     * notificationOptIn endpoint. On success that state is saved and, when opting in, a new token
     * is requested.
     */
    public static boolean syncOptIn(Context context, boolean optIn) {
        try {
            Envelope pushToken = PushManager.loadPushToken(context);
            if(pushToken == null) pushToken = new Envelope();

            SessionState pushOptIn = null;
            // A new state is made only when none is stored or the stored one disagrees with optIn;
            // otherwise the stored state is reused.
            if(pushToken.attachment == null || (pushToken.attachment.isOptIn() != optIn))
            {
                pushOptIn = new SessionState("SEND_PUSH", optIn, null, DateFormats.dateFormat().format(new Date()));
            }
            if(pushOptIn == null) pushOptIn = pushToken.attachment;
            // version is true only when the state's version equals the fixed string; both the
            // early true and the request below depend on it.
            Boolean version = "3.11.1".equals(pushOptIn.getVersion());
            if(pushOptIn.isOptIn() && version) return true;

            // The request is sent only when a user is stored and no other opt-in request is
            // pending; otherwise the method just returns false.
            if(!version) {
                AppConfig config = UserRegistry.loadUser(context);
                if (config != null && !PushManager.optInRequested) {
                    PushManager.optInRequested = true;
                    pushOptIn.markRequested();
                    SessionState finalPushOptIn = pushOptIn;
                    MdmResponseCallback handler = new MdmResponseCallback() {
                        @Override public void onSuccess(JSONObject response) {
                            // Reloads the envelope when the response arrives, rather than reusing
                            // the one read earlier, and replaces only its opt-in state.
                            Envelope pushToken = PushManager.loadPushToken(context);
                            if(pushToken == null) pushToken = new Envelope();
                            pushToken.attachment = finalPushOptIn;
                            PushManager.savePushToken(pushToken, context);
                            // requestToken runs its own active-user and opt-out checks before
                            // asking for a token.
                            if(optIn) requestToken(context, null);
                        }
                        @Override public void onError(int code) {
                        }
                        @Override public void onComplete() {
                            // Clears the pending flag once the request completes, so the next call
                            // can send again.
                            PushManager.optInRequested = false;
                        }
                    };
                    String optInUrl = config.endpoints.getEndpoint(context, "notificationOptIn");
                    MdmNetworkUtils.sendRequest(2, context, pushOptIn.getEndpoint().toString(), optInUrl, handler);
                }
            } else {
                // Version already matches but the state is not opted in, so there is nothing to
                // send.
                return false;
            }
        } catch (Exception ex) {
            // Resetting the flag here stops a failure from blocking later attempts.
            PushManager.optInRequested = false;
            ErrorLogger.log("mdm-notification", ex, 4);
        }
        return false;
    }

    /**
     * Makes one request to url without following redirects and returns its Location header, or url
     * itself when there is none or the request fails. This is blocking network I/O, so on Android
     * it can't run on the main thread.
     */
    public static String resolveRedirect(String url) {
        try {
            URL obj = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) obj.openConnection(Proxy.NO_PROXY);
            conn.setInstanceFollowRedirects(false);
            // Reading a header field sends the request and waits for the response headers.
            String redirectUrl = conn.getHeaderField("Location");
            conn.disconnect();

            if (redirectUrl != null) {
                url = redirectUrl;
            }
        } catch (Throwable th) {
            ErrorLogger.log("mdm-notification", th, 4);
        }
        return url;
    }

    /**
     * True only when a running process named after this package has foreground importance; a
     * missing ActivityManager or process list counts as background.
     */
    public static Boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(activityManager != null)
        {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if(appProcesses == null)
            {
                return Boolean.FALSE;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses)
            {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName))
                {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    /**
     * True only when handled is false and data's sender equals mdm; null data or a missing sender
     * give false.
     */
    public static Boolean isMdmMessage(Map<String, String> data) {
        try {
            Boolean handledLocally = handled;
            Boolean isMdm = !handledLocally && (data != null) && (data.get("sender") != null) && (data.get("sender").equals("mdm"));
            return isMdm;
        } catch (Throwable th) {
            ErrorLogger.log("mdm-notification", th, 4);
        }
        return Boolean.FALSE;
    }

    /**
     * The wanted opt-in is the inverse of the MDMNotificationOptOut preference, which defaults to
     * false. For example, with no preference set optIn is true: a stored opted-in state with the
     * expected version gives false here, and anything else gives true and may start an opt-in
     * request.
     */
    public static boolean isOptedOut(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("MDMNotificationPrefs", Context.MODE_PRIVATE);
            return !PushManager.syncOptIn(context, !sharedPreferences.getBoolean("MDMNotificationOptOut", false));
        } catch (Exception ex) {
            ErrorLogger.log("mdm-notification", ex, 4);
        }
        return false;
    }

    /**
     * True when there is no stored token or timestamp, when the stored token has expired, or when
     * msg differs from it; msg must not be null once a timestamp exists.
     */
    public static boolean shouldUpdateToken(Envelope pushTokenToCompare, String msg, Context context) {
        boolean shouldUpdate = pushTokenToCompare == null || pushTokenToCompare.timestamp == null;
        if (!shouldUpdate) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(pushTokenToCompare.timestamp);
            MdmConfig mdmConfig = MdmConfig.loadConfig(context.getApplicationContext());
            Integer daysToAdd = mdmConfig.daysToExpirePushTokenForNotification;
            // Expiry defaults to 15 days after the stored timestamp when the config gives no
            // value.
            if (daysToAdd == null) daysToAdd = 15;
            cal.add(Calendar.DATE, daysToAdd.intValue());

            // Example: a token stored on the 1st with 15 days expires on the 16th. On the 10th the
            // same token gives false and a different one gives true; on the 17th either gives
            // true.
            shouldUpdate = cal.getTimeInMillis() < new Date().getTime() || !msg.equals(pushTokenToCompare.message);
        }
        return shouldUpdate;
    }

    /**
     * Stores a new or expired token and queues it for the server, carrying the stored opt-in state
     * over; a null or empty msg clears the token instead.
     */
    public static void updateToken(Context context, String msg) {
        boolean active = UserRegistry.isActive(context);
        // Inactive users and opted-out apps are skipped before anything is read, but the opt-out
        // check can itself send an opt-in request.
        if (!active || PushManager.isOptedOut(context)) return;

        try {
            if (msg == null || msg.isEmpty()) {
                PushManager.clearToken(context);
                return;
            }

            Envelope pushTokenToCompare = PushManager.loadPushToken(context);
            if (!PushManager.shouldUpdateToken(pushTokenToCompare, msg, context)) return;

            SessionState pushOptIn = null;
            if (pushTokenToCompare != null) {
                pushOptIn = pushTokenToCompare.attachment;
            }

            Envelope pushToken = new Envelope(msg);
            if (pushOptIn != null) {
                pushToken.attachment = pushOptIn;
            }

            PushManager.savePushToken(pushToken, context);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", msg);
            jsonObject.put("optIn", new JSONObject(DateFormats.gson().toJson(pushOptIn)));
            // Queued as a POST of type notificationToken, after the local save, and then the queue
            // receiver is started.
            QueueStore.enqueue("notificationToken", jsonObject.toString(), "POST", new Date(), context);
            new QueueReceiver().startQueue(context);
        } catch (Throwable th) {
            ErrorLogger.log("mdm-notification", th, 4);
        }
    }

    public static void requestToken(Context context, NotificationDispatcher completionCallback) {
        boolean active = UserRegistry.isActive(context);
        if (!active || PushManager.isOptedOut(context)) return;

        // Asks Firebase Messaging for the current token; TokenCompleteListener stores it and runs
        // completionCallback when the task finishes.
        try {
            (FirebaseMessaging.getInstance()).getToken().addOnCompleteListener(new TokenCompleteListener(context, completionCallback));
        } catch (Throwable th) {
            ErrorLogger.log("mdm-notification", th, 4);
        }
    }

    /**
     * Stores an envelope with an empty token and queues a DELETE of type notificationToken with an
     * empty body, behind the same active-user and opt-out checks.
     */
    public static void clearToken(Context context) {
        boolean active = UserRegistry.isActive(context);
        if (!active || PushManager.isOptedOut(context)) return;

        String msg = "";
        try {
            Envelope pushToken = new Envelope(msg);
            PushManager.savePushToken(pushToken, context);
            QueueStore.enqueue("notificationToken", msg, "DELETE", new Date(), context);
            new QueueReceiver().startQueue(context);
        } catch (Throwable th) {
            ErrorLogger.log("mdm-notification", th, 4);
        }
    }
}
