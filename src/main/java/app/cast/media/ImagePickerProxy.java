/*
 * Caller-side half of the image picker binder: getImage passes code 2 to zzb, reads a strong
 * binder from the reply and converts it with IObjectWrapper.Stub.asInterface.
 */
package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.zza;

public final class ImagePickerProxy extends zza implements ImagePicker {
    @Override
    public final IObjectWrapper getImage() throws RemoteException {
        Parcel reply = zzb(2, zza());
        IObjectWrapper handle = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The handle is taken from the reply before recycle, so it outlives the parcel.
        reply.recycle();
        return handle;
    }

    public ImagePickerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
