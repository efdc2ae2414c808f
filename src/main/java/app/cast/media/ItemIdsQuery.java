/*
 * Binder interface: getItems returns a list and getItemIds an int array, and both may throw
 * RemoteException.
 */
package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface ItemIdsQuery extends IInterface {
    ArrayList getItems() throws RemoteException;

    int[] getItemIds() throws RemoteException;
}
