/*
 * Reports the outcome of a remote call through a task completion source, so callers see success or
 * failure on its task. Subclasses supply execute, and dispatch runs it and turns any thrown
 * failure into a task exception, with failed statuses wrapped in ApiException.
 */
package apiinternal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;

public abstract class BaseTaskCall extends FeatureRequirement {
    public final TaskCompletionSource completionSource;

    public BaseTaskCall(TaskCompletionSource completionSource, int i10) {
        super(i10);
        this.completionSource = completionSource;
    }

    @Override
    public final void onStatusFailure(Status status) {
        ApiException apiException = new ApiException(status);
        this.completionSource.trySetException(apiException);
    }

    @Override
    public final void onException(Exception exc) {
        this.completionSource.trySetException(exc);
    }

    @Override
    public final void dispatch(ApiManagerEntry apiManagerEntry) throws DeadObjectException {
        try {
            execute(apiManagerEntry);
        } catch (DeadObjectException e10) {
            onStatusFailure(CallHandler.toStatus(e10));
            throw e10;
        } catch (RemoteException e11) {
            onStatusFailure(CallHandler.toStatus(e11));
        } catch (RuntimeException e12) {
            this.completionSource.trySetException(e12);
        }
    }

    public abstract void execute(ApiManagerEntry apiManagerEntry) throws RemoteException;
}
