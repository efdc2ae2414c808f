/*
 * Binder stub that handles only transaction code 1. It reads a Status parcelable, requires that
 * the parcel was fully read, then completes the StatusTaskCallback's task source from that status.
 */
package apiinternal;

import android.os.Parcel;
import android.os.RemoteException;

import base.BinderStub;
import base.ParcelHelper;

import com.google.android.gms.common.api.Status;

import statuscallback.StatusTaskCallback;

public abstract class StatusCallbackStub extends BinderStub {
    // Transaction code 1 carries a Status that completes the pending task.
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) throws RemoteException {
        if (code != 1) {
            // Any other code returns false, so this stub leaves it unhandled.
            return false;
        }
        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
        ParcelHelper.enforceFullyRead(parcel);
        // The cast requires every concrete subclass to be a StatusTaskCallback; any other subclass
        // throws ClassCastException here.
        ImeHintHelper.completeFromStatus(status, null, ((StatusTaskCallback) this).taskSource);
        return true;
    }

    public StatusCallbackStub(String descriptor) {
        super(descriptor);
    }
}
