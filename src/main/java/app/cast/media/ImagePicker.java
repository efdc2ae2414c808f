/*
 * Binder-facing interface whose one call, getImage, returns an IObjectWrapper and may throw
 * RemoteException.
 */
package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ImagePicker extends IInterface {
    IObjectWrapper getImage() throws RemoteException;
}
