/*
 * Callback contract for one binder listener. Each method receives a single decoded event from the
 * remote side. Every method may throw RemoteException because the interface extends IInterface.
 */
package cast.control;

import android.os.IInterface;
import android.os.RemoteException;

public interface ControllerListener extends IInterface {
    void onBinaryMessage(String key, byte[] data) throws RemoteException;

    void onConnectionFailed(int code) throws RemoteException;

    void onDeviceStatusChanged() throws RemoteException;

    void onError(int code) throws RemoteException;

    void onMessageReceived(String first, String second) throws RemoteException;

    void onRequestFailed(int code) throws RemoteException;

    /**
     * The stub reads a long and then an int from the parcel, but passes the int here as code and
     * the long as value.
     */
    void onRequestResult(int code, long value) throws RemoteException;

    void onStopped(int code) throws RemoteException;

    void onGroupUpdate(com.google.android.gms.cast.internal.zzab groupUpdate) throws RemoteException;
    void onStatusUpdated(NameMessage connectNameMessage) throws RemoteException;
    void onVolumeLevel(int volume) throws RemoteException;
    void onApplicationLaunched(com.google.android.gms.cast.ApplicationMetadata info, String id, String pin, boolean isAuth) throws RemoteException;
    void onApplicationDisconnected(int statusCode) throws RemoteException;
    void onHeartbeat(long timestamp) throws RemoteException;
    void onPlaybackState(int state) throws RemoteException;
}
