/*
 * Requests sgtm upload batches from the measurement service while holding the shared lock, passing
 * a BatchesCallback built on that same lock. A disconnected service or a remote failure is logged
 * instead of thrown.
 */
package analytics;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class SgtmBatchUploader implements Runnable {
    public final UploadOptions listener;
    public final ServiceClient client;
    public final AtomicReference lock;
    public final AppInfo batches;

    public SgtmBatchUploader(ServiceClient client, AtomicReference atomicReference, AppInfo appInfo, UploadOptions options) {
        this.client = client;
        this.lock = atomicReference;
        this.batches = appInfo;
        this.listener = options;
    }

    public final void run() {

        ServiceClient client = this.client;
        AtomicReference atomicReference = this.lock;

        // All work runs inside the lock's monitor, which also makes the notifyAll call below
        // legal.
        synchronized (atomicReference) {
            try {
                MeasurementService service = client.service;
                if (service == null) {
                    Logger logger = ((AnalyticsRuntime) client.owner).logger;
                    AnalyticsRuntime.ensureLogger(logger);
                    logger.error.log("[sgtm] Failed to get upload batches; not connected to service");
                    return;
                }

                // The callback receives the same lock object that this task synchronizes on.
                service.getUploadBatches(this.batches, this.listener, new BatchesCallback(client, atomicReference));

                client.markActive();

            } catch (RemoteException e) {
                Logger logger = ((AnalyticsRuntime) client.owner).logger;
                AnalyticsRuntime.ensureLogger(logger);
                logger.error.logWith(e, "[sgtm] Failed to get upload batches; remote exception");

                // Wakes any threads waiting on the lock, since the request failed.
                atomicReference.notifyAll();
            }
        }
    }
}
