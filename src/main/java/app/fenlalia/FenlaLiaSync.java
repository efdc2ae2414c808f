/*
 * Stores behavior items, live items, a data-collection opt-in and an updated flag as one JSON
 * string under the preference key MDMSyncedData, and posts them to the loaded user's endpoints.
 * For an active user, startDataSync sends the stored permission as the opt-in and, when it is
 * true, starts DataSyncThread, which calls sendBehaviorData. With no updated behavior items that
 * call falls through to sendLiveData, which ends by scheduling the periodic DataWorker. Each step
 * reloads the stored data instead of sharing an in-memory copy.
 */
package app.fenlalia;

import logging.ErrorLogger;

import android.content.Context;

import app.mdm.core.DateFormats;
import app.mdm.core.DateParser;
import app.mdm.core.MdmConfig;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;
import app.mdm.core2.MdmResponseCallback;

import br.com.quadevo.mdm.libs.android.fenlalia.workers.DataWorker;

import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import callbacks.BehaviorResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.PreferenceStore;

import model.AppConfig;
import model.SessionState;

import syncdata.BehaviorItem;
import syncdata.LiveItem;
import syncdata.SyncedData;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public final class FenlaLiaSync {
    /**
     * Raised just before an opt-in request is sent and lowered in its onComplete or when
     * syncDataOptIn throws; while it is raised, syncDataOptIn sends nothing.
     */
    public static Boolean syncInProgress = Boolean.FALSE;

    /**
     * dateSync and dataOptIn are written only when non-null, so they load back as null. A failure
     * while building is logged, and the keys added so far are still saved, overwriting the
     * previous value.
     */
    public static void saveSyncedData(final SyncedData syncedData, Context applicationContext) {
        applicationContext = applicationContext.getApplicationContext();
        final JSONObject jsonObject = new JSONObject();
        try {
            final DateFormat dateFormat = DateFormats.getDateFormat();
            final Date dateSync = syncedData.dateSync;
            if (dateSync != null) {
                jsonObject.put("dateSync", dateFormat.format(dateSync));
            }
            final JSONArray jsonArray = new JSONArray();
            for (final BehaviorItem behaviorItem : syncedData.behaviors) {
                jsonArray.put(behaviorItem.toJson());
            }
            jsonObject.put("behavior", jsonArray);
            final JSONArray jsonArray2 = new JSONArray();
            for (final LiveItem liveItem : syncedData.live) {
                jsonArray2.put(liveItem.toJson());
            }
            jsonObject.put("live", jsonArray2);
            if (syncedData.dataOptIn != null) {
                // Embedded as a nested object; loadSyncedData reads it back with getString, which
                // returns that object's JSON text.
                jsonObject.put("dataOptIn", new JSONObject(DateFormats.getGson().toJson(syncedData.dataOptIn)));
            }
            jsonObject.put("updated", syncedData.updated);
        } catch (Throwable t) {
            ErrorLogger.log("mdm-fenlalia", t, 4);
        }
        PreferenceStore.save(applicationContext, jsonObject.toString(), "MDMSyncedData");
    }

    /**
     * Example: behaviors present with updated false go to sendLiveData. Behaviors present with
     * updated true but no loaded user send nothing, since the user check sits inside the first
     * branch.
     */
    public static void sendBehaviorData(final Context context) {
        final SyncedData loadSyncedData = loadSyncedData(context);
        // Nothing stored means nothing is sent and no worker is scheduled.
        if (loadSyncedData != null) {
            final JSONArray jsonArray = new JSONArray();
            for (final BehaviorItem behaviorItem : loadSyncedData.behaviors) {
                jsonArray.put(behaviorItem.toJson());
            }
            if (jsonArray.length() > 0 && loadSyncedData.updated) {
                final AppConfig loadUser = UserRegistry.loadUser(context);
                if (loadUser != null) {
                    MdmNetworkUtils.sendRequest(2, context, jsonArray.toString(), loadUser.endpoints.getEndpoint(context, "fenlaLia"), new BehaviorResponseCallback(context));
                    return;
                }
            } else {
                sendLiveData(context);
            }
        }
    }

    /**
     * A new SessionState stamped with the current time is built only when none is stored or the
     * stored one's enabled value differs from enabled; otherwise the stored one is reused.
     */
    public static void syncDataOptIn(final Context context, final boolean enabled) {
        try {
            SyncedData syncedData = loadSyncedData(context);
            if (syncedData == null) {
                syncedData = new SyncedData();
            }
            final SessionState currentOptIn = syncedData.dataOptIn;
            SessionState optIn = null;
            if (currentOptIn == null || currentOptIn.getEnabled().booleanValue() != enabled) {
                optIn = new SessionState("DATA_COLLECTION", enabled, null, DateFormats.getDateFormat().format(new Date()));
            }
            if (optIn == null) {
                optIn = syncedData.dataOptIn;
            }
            final boolean sameVersion = "3.11.1".equals(optIn.getVersion());
            // The condition reduces to !sameVersion. An opt-in with version 3.11.1 is never sent,
            // and any other version is sent whether enabled is true or false.
            if ((!optIn.getEnabled() || !sameVersion) && !sameVersion) {
                final AppConfig loadUser = UserRegistry.loadUser(context);
                // Without a loaded user, or while a request is pending, nothing is sent or saved.
                if (loadUser != null && !FenlaLiaSync.syncInProgress) {
                    FenlaLiaSync.syncInProgress = Boolean.TRUE;
                    optIn.markSent();
                    // optIn is reassigned above, so the callback needs this final copy.
                    final SessionState sentOptIn = optIn;
                    MdmNetworkUtils.sendRequest(
                            2, context,
                            optIn.toJson().toString(), loadUser.endpoints.getEndpoint(context, "dataOptIn"),
                            new MdmResponseCallback() {
                                @Override
                                public final void onSuccess(final JSONObject jsonObject) {
                                    // Reloads rather than reusing the earlier syncedData, so items
                                    // saved while the request was pending are kept; only dataOptIn
                                    // is replaced.
                                    SyncedData storedData = loadSyncedData(context);
                                    if (storedData == null) {
                                        storedData = new SyncedData();
                                    }
                                    storedData.dataOptIn = sentOptIn;
                                    FenlaLiaSync.saveSyncedData(storedData, context);
                                    // This calls syncDataOptIn again before possibly starting
                                    // DataSyncThread.
                                    if (enabled) {
                                        startDataSync(context);
                                    }
                                }

                                @Override
                                public final void onComplete() {
                                    FenlaLiaSync.syncInProgress = Boolean.FALSE;
                                }

                                @Override
                                public final void onError(final int i) {
                                }
                            }
                    );
                }
            }
        } catch (final Exception ex) {
            // Lowered here too, so an exception does not block every later opt-in request.
            syncInProgress = Boolean.FALSE;
            ErrorLogger.log("mdm-fenlalia", ex, 4);
        }
    }

    /**
     * An empty stored string yields null. Unparseable text becomes an empty JSONObject: arrays
     * default to empty, dateSync and dataOptIn to null, and getBoolean on the missing updated key
     * throws and is logged. Any failure keeps the fields set so far and still returns the object.
     */
    public static SyncedData loadSyncedData(Context context) {
        context = context.getApplicationContext();
        final String load = PreferenceStore.load(context, "MDMSyncedData");
        if (load.isEmpty()) {
            return null;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(load);
        } catch (JSONException ex) {
            ex.printStackTrace();
            jsonObject = new JSONObject();
        }
        final SyncedData syncedData = new SyncedData(0);
        try {
            final DateParser dateFormat = DateFormats.getDateFormat();
            if (jsonObject.has("dateSync")) {
                syncedData.dateSync = dateFormat.parse(jsonObject.getString("dateSync"));
            } else {
                syncedData.dateSync = null;
            }
            if (jsonObject.has("behavior")) {
                final JSONArray jsonArray = jsonObject.getJSONArray("behavior");
                final ArrayList<BehaviorItem> list = new ArrayList<BehaviorItem>();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    list.add(new BehaviorItem(jsonArray.getJSONObject(i)));
                }
                syncedData.behaviors = list.toArray(new BehaviorItem[0]);
            } else {
                syncedData.behaviors = new BehaviorItem[0];
            }
            if (jsonObject.has("live")) {
                final JSONArray jsonArray2 = jsonObject.getJSONArray("live");
                final ArrayList<LiveItem> list2 = new ArrayList<LiveItem>();
                for (int j = 0; j < jsonArray2.length(); ++j) {
                    list2.add(new LiveItem(jsonArray2.getJSONObject(j)));
                }
                syncedData.live = list2.toArray(new LiveItem[0]);
            } else {
                syncedData.live = new LiveItem[0];
            }
            if (jsonObject.has("dataOptIn")) {
                syncedData.dataOptIn = DateFormats.getGson().fromJson(jsonObject.getString("dataOptIn"), TypeToken.get(SessionState.class));
            } else {
                syncedData.dataOptIn = null;
            }
            syncedData.updated = jsonObject.getBoolean("updated");
        } catch (Throwable t) {
            ErrorLogger.log("mdm-fenlalia", t, 4);
        }
        return syncedData;
    }

    /**
     * With no live items it schedules the worker at once. Live items with no loaded user are
     * neither sent nor followed by scheduling.
     */
    public static void sendLiveData(final Context context) {
        final SyncedData loadSyncedData = loadSyncedData(context);
        if (loadSyncedData != null) {
            final JSONArray jsonArray = new JSONArray();
            for (final LiveItem liveItem : loadSyncedData.live) {
                jsonArray.put(liveItem.toJson());
            }
            if (jsonArray.length() > 0) {
                final AppConfig loadUser = UserRegistry.loadUser(context);
                if (loadUser != null) {
                    MdmNetworkUtils.sendRequest(2, context, jsonArray.toString(), loadUser.endpoints.getEndpoint(context, "dataLive"), new MdmResponseCallback() {
                        @Override
                        public final void onSuccess(final JSONObject jsonObject) {
                            // Marks the sync time and clears updated and live so the same items
                            // are not sent twice; an empty live array keeps the save complete.
                            final SyncedData storedData = FenlaLiaSync.loadSyncedData(context);
                            if (storedData != null) {
                                storedData.dateSync = new Date();
                                storedData.updated = false;
                                storedData.live = new LiveItem[0];
                                FenlaLiaSync.saveSyncedData(storedData, context);
                            }
                        }

                        @Override
                        public final void onComplete() {
                            // Scheduling here keeps the worker registered even when onSuccess
                            // finds no stored data.
                            FenlaLiaSync.scheduleDataWorker(context);
                        }

                        @Override
                        public final void onError(final int i) {
                        }
                    });
                    return;
                }
            } else {
                scheduleDataWorker(context);
            }
        }
    }

    /**
     * The UPDATE policy replaces the period and constraints of an already enqueued datasync
     * request instead of adding a second one. WorkManager raises periods below 15 minutes to that
     * minimum, so 0 hours becomes 15 minutes.
     */
    public static void scheduleDataWorker(final Context context) {
        final MdmConfig loadConfig = MdmConfig.loadConfig(context);
        final int hoursToSyncFenlaLia = loadConfig.hoursToSyncFenlalia;
        // Only a connected network is required; the other constraints are off.
        final Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        final PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(DataWorker.class, hoursToSyncFenlaLia, TimeUnit.HOURS);
        builder.setConstraints(constraints);
        final PeriodicWorkRequest request = builder.build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("datasync", ExistingPeriodicWorkPolicy.UPDATE, request);
    }

    /**
     * The stored permission, false when absent, is sent as the opt-in for either value, but
     * DataSyncThread starts only when it is true.
     */
    public static void startDataSync(final Context context) {
        if (UserRegistry.isActive(context)) {
            boolean permissionGranted = false;
            try {
                // Mode 0 is Context.MODE_PRIVATE. permissionGranted is set only after
                // syncDataOptIn returns, so an exception before then keeps the thread from
                // starting.
                boolean permission = context.getSharedPreferences("MDMFenlaLiaPrefs", 0).getBoolean("MDMFenlaLiaPermission", false);
                syncDataOptIn(context, permission);
                permissionGranted = permission;
            } catch (Exception ex) {
                ErrorLogger.log("mdm-fenlalia", ex, 4);
            }
            if (permissionGranted) {
                new DataSyncThread(context).start();
            }
        }
    }
}
