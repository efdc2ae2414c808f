/*
 * Binder interface for delivering event parcels, one per call.
 */
package analytics;

import android.os.IInterface;
import android.os.RemoteException;

public interface EventListener extends IInterface {

    void onEvent(EventParcel event) throws RemoteException;

}
