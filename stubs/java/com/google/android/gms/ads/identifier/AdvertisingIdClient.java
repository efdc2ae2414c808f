package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising-id client (not part of the app; Play services is
 * absent on this host): the device's advertising id is a random id made on first use and kept in
 * this device's preferences ("ads_identifier"), with ad tracking not limited.
 */
public class AdvertisingIdClient {
    public static final String PREFERENCES = "ads_identifier";
    public static final String KEY_ID = "id";

    /**
     * Unlike Play services, no main-thread check (the real call throws there).
     */
    public static Info getAdvertisingIdInfo(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return new Info(id, false);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
