package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectHandle;

/**
 * Binder interface whose one method returns a handle to the image source.
 */
public interface ImagePicker extends IInterface {
    ObjectHandle getImage() throws RemoteException;
}
