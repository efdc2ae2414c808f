/*
 * Holds a WorkForegroundProcessor and a work spec id for a run that is done under two separate
 * locks.
 */
package app.work;

import app.model.WorkSpec;
import app.payload.WorkKeys;
import app.runtime.WorkRecord;
import app.runtime.WorkRuntime;

// Looks up the work spec of a running worker and tracks it when it is enabled.
public final class WorkSpecLookupRunnable implements Runnable {

    public final app.work.WorkForegroundProcessor processor;
    public final String workSpecId;

    public WorkSpecLookupRunnable(app.work.WorkForegroundProcessor processor, String workSpecId) {
        this.processor = processor;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkRuntime runtime = processor.workManager.runtime;
        WorkSpec workSpec;
        // The runtime lock is released before the processor lock is taken, so the two are never
        // held at the same time.
        synchronized (runtime.lock) {
            WorkRecord record = (WorkRecord) runtime.foregroundWorkers.get(workSpecId);
            if (record == null) {
                // Foreground workers are checked first, and enqueued workers only when no
                // foreground record exists.
                record = (WorkRecord) runtime.enqueuedWorkers.get(workSpecId);
            }
            if (record != null) {
                workSpec = record.workSpec;
            } else {
                workSpec = null;
            }
        }
        // Nothing is recorded when the id is unknown or the spec is not enabled.
        if (workSpec != null && workSpec.isEnabled()) {
            synchronized (processor.lock) {
                // The map keeps one spec per key, but the list appends on every run, so running
                // twice for one id adds it to the list twice.
                processor.foregroundWorkSpecs.put(WorkKeys.idOf(workSpec), workSpec);
                processor.workSpecList.add(workSpec);
                // The listener gets the whole list while the processor lock is held.
                processor.listener.update(processor.workSpecList);
            }
        }
    }
}
