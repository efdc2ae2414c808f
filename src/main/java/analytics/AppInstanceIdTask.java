/*
 * Computes, as a Callable, the app instance id for one app, but only when analytics storage
 * consent is granted both in the repository's stored state for the app id and in the consent
 * settings carried by the app metadata; if either denies it, a debug message is logged and the
 * result is null.
 */
package analytics;

import com.google.android.gms.common.internal.o_2;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final AppMetadata appInfo;
    public final MeasurementRepository repository;

    public AppInstanceIdTask(MeasurementRepository repository, AppMetadata appInfo) {
        this.appInfo = appInfo;
        // Fails at construction when the repository is null; appInfo is stored without any check.
        Objects.requireNonNull(repository);
        this.repository = repository;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        AppMetadata appInfo = this.appInfo;
        String appId = appInfo.appId;
        o_2.h(appId);
        MeasurementRepository repository = this.repository;
        ConsentState consent = repository.getConsentState(appId);
        ConsentType storageType = ConsentType.ANALYTICS_STORAGE;
        if (!consent.isGranted(storageType) || !ConsentState.fromSettings(100, appInfo.consentSettings).isGranted(storageType)) {
            repository.logger().debug.log("Analytics storage consent denied. Returning null app instance id");
            return null;
        }
        return repository.getAppRecord(appInfo).getAppInstanceId();
    }
}
