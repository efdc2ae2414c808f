package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;

import wrapper.ObjectHandle;

/**
 * Client proxy that fetches the image handle with transaction code 2.
 */
public final class ImagePickerProxy extends a_2 implements ImagePicker {
    @Override
    public final ObjectHandle getImage() throws RemoteException {
        Parcel reply = Q1(2, h1());
        ObjectHandle handle = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public ImagePickerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
