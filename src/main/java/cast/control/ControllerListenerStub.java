/*
 * Decodes incoming binder transactions for the controller-listener descriptor and dispatches each
 * one to the matching ControllerListener method. In zza, a switch on the transaction code maps
 * codes 1 to 15 to single callbacks. Each case reads its arguments in the order the sender wrote
 * them, calls zzc.zzb(parcel) before dispatching, and returns true. Any other code returns false,
 * which marks the transaction as not handled here. Concrete subclasses supply the listener
 * methods.
 */
package cast.control;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzc;

public abstract class ControllerListenerStub extends com.google.android.gms.internal.cast.zzb implements ControllerListener {
    public ControllerListenerStub() {
        // The descriptor passes to the base class and identifies the interface this binder serves,
        // so it must match the one remote callers use.
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onConnectionFailed(value);
                return true;
            }
            case 2: {
                // Read through zzc.zza rather than directly, so the value may be absent; the
                // listener must tolerate a null info.
                com.google.android.gms.cast.ApplicationMetadata info = (com.google.android.gms.cast.ApplicationMetadata) zzc.zza(parcel, com.google.android.gms.cast.ApplicationMetadata.CREATOR);
                String id = parcel.readString();
                String pin = parcel.readString();
                // Booleans travel as an int, and any nonzero value becomes true.
                boolean isAuth = parcel.readInt() != 0;
                zzc.zzb(parcel);
                onApplicationLaunched(info, id, pin, isAuth);
                return true;
            }
            case 3: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onApplicationDisconnected(value);
                return true;
            }
            // The reads still happen because skipping them would leave the parcel unconsumed
            // before zzc.zzb.
            case 4:
                // the transmitted values are read but not passed on
                parcel.readString();
                parcel.readDouble();
                parcel.readInt();
                zzc.zzb(parcel);
                onDeviceStatusChanged();
                return true;
            case 5: {
                String first = parcel.readString();
                String second = parcel.readString();
                zzc.zzb(parcel);
                onMessageReceived(first, second);
                return true;
            }
            case 6: {
                String key = parcel.readString();
                // createByteArray reads a length prefix and then the bytes, and yields null when
                // the prefix is negative, so data may be null.
                byte[] data = parcel.createByteArray();
                zzc.zzb(parcel);
                onBinaryMessage(key, data);
                return true;
            }
            case 7: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onError(value);
                return true;
            }
            case 8: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onStopped(value);
                return true;
            }
            case 9: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onPlaybackState(value);
                return true;
            }
            case 10: {
                parcel.readString();
                long longValue = parcel.readLong();
                // Wire order is string, long, int. Example: a long of 42 followed by an int of 7
                // calls onRequestResult(7, 42).
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onRequestResult(value, longValue);
                return true;
            }
            case 11: {
                parcel.readString();
                long timestamp = parcel.readLong();
                zzc.zzb(parcel);
                onHeartbeat(timestamp);
                return true;
            }
            case 12: {
                // Like the metadata in code 2, this object is read through zzc.zza and may be
                // absent, giving a null message.
                NameMessage message = (NameMessage) zzc.zza(parcel, NameMessage.CREATOR);
                zzc.zzb(parcel);
                onStatusUpdated(message);
                return true;
            }
            case 13: {
                com.google.android.gms.cast.internal.zzab update = (com.google.android.gms.cast.internal.zzab) zzc.zza(parcel, com.google.android.gms.cast.internal.zzab.CREATOR);
                zzc.zzb(parcel);
                onGroupUpdate(update);
                return true;
            }
            case 14: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onVolumeLevel(value);
                return true;
            }
            case 15: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onRequestFailed(value);
                return true;
            }
            // Returning false leaves the parcel untouched and reports the code as not handled by
            // this stub.
            default:
                return false;
        }
    }
}
