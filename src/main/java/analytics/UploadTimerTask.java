/*
 * Timer callback that, on the worker thread, recomputes the upload schedule from the current
 * elapsed realtime and then reports that elapsed time to the session reporter.
 */
package analytics;

import android.os.SystemClock;

public final class UploadTimerTask extends DelayedTask {
    public final UploadScheduler scheduler;

    public UploadTimerTask(UploadScheduler scheduler, TaskHost host) {
        super(host);
        this.scheduler = scheduler;
    }

    @Override // analytics.DelayedTask
    public final void execute() {
        UploadScheduler scheduler = this.scheduler;
        WorkerComponent owner = scheduler.owner;
        owner.checkOnWorkerThread();
        MeasurementScope scope = (MeasurementScope) owner.scope;
        // getClass() throws if the clock is null, though the time itself is then read from
        // SystemClock directly.
        scope.clock.getClass();
        scheduler.update(SystemClock.elapsedRealtime(), false, false);
        SessionReporter reporter = scope.sessionReporter;
        MeasurementScope.checkInitialized(reporter);
        scope.clock.getClass();
        reporter.reportElapsed(SystemClock.elapsedRealtime());
    }
}
