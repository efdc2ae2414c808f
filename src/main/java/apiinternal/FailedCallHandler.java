/*
 * CallHandler subclass whose int is passed straight to the parent. Its exception handler formats
 * the exception as its simple class name, a colon and its localized message, and wraps that text
 * in a Status with code 10.
 */
package apiinternal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

public final class FailedCallHandler extends CallHandler {
    @Override
    public final void onStatusFailure(Status status) {
        throw null;
    }

    @Override
    public final void onException(Exception exc) {
        String simpleName = exc.getClass().getSimpleName();
        String localizedMessage = exc.getLocalizedMessage();
        // The capacity counts the message through String.valueOf, so a null message is sized and
        // appended as "null". For example, an IllegalStateException with message "boom" gives
        // "IllegalStateException: boom".
        StringBuilder sb2 = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        sb2.append(simpleName);
        sb2.append(": ");
        sb2.append(localizedMessage);
        new Status(10, sb2.toString(), null, null);
        throw null;
    }

    @Override
    public final void register(PendingResultRegistry pendingResultRegistry, boolean z10) {
        Boolean valueOf = Boolean.valueOf(z10);
        // Records a null key in pendingResults, paired with the given flag.
        pendingResultRegistry.pendingResults.put(null, valueOf);
        new ResultRemovalCallback(pendingResultRegistry, null);
        throw null;
    }

    @Override
    public final void dispatch(ApiManagerEntry apiManagerEntry) throws DeadObjectException {
        try {
            throw null;
        } catch (RuntimeException e10) {
            onException(e10);
        }
    }

    public FailedCallHandler(int i10) {
        super(i10);
    }
}
