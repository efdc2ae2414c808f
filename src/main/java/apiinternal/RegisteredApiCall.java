/*
 * Runs a TaskApiCall against an entry's client and reports the outcome through a completion
 * source. The int goes to the parent, and register records the source with its flag in the
 * registry's listener map. It also adds a completion listener built from the registry and the
 * source. Failed statuses become an ApiException, or a ResolvableApiException when the status
 * allows it.
 */
package apiinternal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisteredApiCall extends FeatureRequirement {
    public final TaskCompletionSource completionSource;
    public final TaskApiCall registration;
    public final Unregisterer unregisterer;

    public RegisteredApiCall(int i10, TaskApiCall taskApiCall, TaskCompletionSource source, Unregisterer unregisterer) {
        super(i10);
        this.completionSource = source;
        this.registration = taskApiCall;
        this.unregisterer = unregisterer;
        // With a value of 2, a call that has featuresRequired set is rejected at construction with
        // an IllegalArgumentException.
        if (i10 == 2) {
            if (taskApiCall.featuresRequired) {
                throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            }
        }
    }

    @Override
    public final void onStatusFailure(Status status) {
        ((DefaultUnregisterer) this.unregisterer).getClass();
        // Picks ResolvableApiException when the status's h field is set and ApiException
        // otherwise. trySetException leaves a task that has already finished unchanged.
        ApiException apiException = status.h != null ? new ResolvableApiException(status) : new ApiException(status);
        this.completionSource.trySetException(apiException);
    }

    @Override
    public final void onException(Exception exc) {
        this.completionSource.trySetException(exc);
    }

    @Override
    public final void register(PendingResultRegistry pendingResultRegistry, boolean z10) {
        pendingResultRegistry.pendingListeners.put(this.completionSource, Boolean.valueOf(z10));
        this.completionSource.getTask().addOnCompleteListener(new MeasurementCallbackAdapter(pendingResultRegistry, this.completionSource));
    }

    @Override
    public final void dispatch(ApiManagerEntry apiManagerEntry) throws DeadObjectException {
        try {
            this.registration.doExecute(apiManagerEntry.client, this.completionSource);
        } catch (DeadObjectException e10) {
            throw e10;
        } catch (RemoteException e11) {
            onStatusFailure(CallHandler.toStatus(e11));
        } catch (RuntimeException e12) {
            this.completionSource.trySetException(e12);
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiManagerEntry apiManagerEntry) {
        return this.registration.features;
    }

    @Override
    public final boolean isSupported(ApiManagerEntry apiManagerEntry) {
        // Support mirrors the call's featuresRequired flag, so a call without that flag reports
        // false here.
        return this.registration.featuresRequired;
    }
}
