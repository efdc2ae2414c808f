/*
 * Two-argument consumer whose accept may throw RemoteException.
 */
package apiinternal;

import android.os.RemoteException;

public interface RemoteConsumer<T, U> {
    void accept(T first, U second) throws RemoteException;
}
