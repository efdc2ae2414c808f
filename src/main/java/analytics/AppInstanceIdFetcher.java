/*
 * Fetches the app instance id from the connected measurement service, caching it in memory and in
 * stored preferences, and reports the result to the receiver. When analytics storage consent is
 * not granted, it skips the service and clears both copies instead. The finally block hands a
 * result to the receiver on every path. That result is null when consent is denied, the service is
 * disconnected, the service returns null, or the call throws.
 */
package analytics;

import android.os.RemoteException;

public final class AppInstanceIdFetcher implements Runnable {

    public final AppInfo appInfo;
    public final com.google.android.gms.internal.measurement.f1_2 receiver;
    public final ServiceClient client;

    public AppInstanceIdFetcher(ServiceClient client, AppInfo appInfo, com.google.android.gms.internal.measurement.f1_2 receiver) {
        this.appInfo = appInfo;
        this.receiver = receiver;
        this.client = client;
    }

    @Override
    public final void run() {
        Utils utils;
        com.google.android.gms.internal.measurement.f1_2 receiver = this.receiver;
        ServiceClient client = this.client;
        String str = null;
        try {
            try {
                AnalyticsRuntime analyticsRuntime = (AnalyticsRuntime) client.owner;
                StoragePrefs prefs = analyticsRuntime.preferences;
                Logger logger = analyticsRuntime.logger;
                AnalyticsRuntime.ensureInitialized(prefs);
                // Consent is checked before the service is touched. Denied consent also wipes the
                // cached and stored id, so a previously fetched value does not outlive it.
                if (!prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    AnalyticsRuntime.ensureLogger(logger);
                    logger.info.log("Analytics storage consent denied; will not get app instance id");
                    IdentityState identity = analyticsRuntime.identity;
                    AnalyticsRuntime.ensureActive(identity);
                    identity.cachedAppInstanceId.set(null);
                    AnalyticsRuntime.ensureInitialized(prefs);
                    prefs.storedAppInstanceId.store(null);
                }

                else {
                    MeasurementService service = client.service;
                    if (service == null) {
                        AnalyticsRuntime.ensureLogger(logger);
                        logger.error.log("Failed to get app instance id");
                    }

                    else {
                        // A null id leaves both copies untouched, but markActive below still runs.
                        str = service.getAppInstanceId(this.appInfo);
                        if (str != null) {
                            IdentityState identity = analyticsRuntime.identity;
                            AnalyticsRuntime.ensureActive(identity);
                            identity.cachedAppInstanceId.set(str);
                            AnalyticsRuntime.ensureInitialized(prefs);
                            prefs.storedAppInstanceId.store(str);
                        }

                        client.markActive();
                    }
                }
            }

            catch (RemoteException e) {
                Logger logger = ((AnalyticsRuntime) client.owner).logger;
                AnalyticsRuntime.ensureLogger(logger);
                logger.error.logWith(e, "Failed to get app instance id");
            }
        }

        finally {
            // Runs on success and failure alike, so the receiver is never left waiting; str stays
            // null if the service call threw before assigning it.
            utils = ((AnalyticsRuntime) client.owner).utils;
            AnalyticsRuntime.ensureInitialized(utils);
            utils.sendResult(str, receiver);
        }
    }
}
