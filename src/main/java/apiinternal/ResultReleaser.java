package apiinternal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Holds a pending result and releases it when this holder is collected.
 */
public final class ResultReleaser {
    public final BasePendingResult result;

    public ResultReleaser(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    // Releases the held result once this object is garbage collected.
    @Override
    public final void finalize() throws Throwable {
        // Runs before the super call, so the release still happens if the super finalizer throws.
        BasePendingResult.j(this.result.g);
        super.finalize();
    }
}
