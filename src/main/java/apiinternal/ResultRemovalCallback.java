/*
 * Status listener that, whatever the completion status, removes its BasePendingResult from the
 * registry's pendingResults once that result completes.
 */
package apiinternal;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultRemovalCallback implements com.google.android.gms.common.api.PendingResult.StatusListener {
    public final BasePendingResult pendingResult;
    public final PendingResultRegistry registry;

    public ResultRemovalCallback(PendingResultRegistry pendingResultRegistry, BasePendingResult basePendingResult) {
        this.pendingResult = basePendingResult;
        this.registry = pendingResultRegistry;
    }

    @Override
    public final void onComplete(com.google.android.gms.common.api.Status status) {
        this.registry.pendingResults.remove(this.pendingResult);
    }
}
