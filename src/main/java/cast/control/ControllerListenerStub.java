package cast.control;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.o0_2;

/**
 * Binder stub that decodes incoming transactions for this descriptor and turns each transaction
 * code into one listener call.
 */
public abstract class ControllerListenerStub extends com.google.android.gms.internal.cast.w_2 implements ControllerListener {
    public ControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    public final boolean h1(int code, Parcel parcel, Parcel reply) throws RemoteException {
        switch (code) {
            case 1: {
                int value = parcel.readInt();
                // Called after the last read of every case, before dispatch, so the listener only
                // runs once the whole parcel is consumed.
                o0_2.b(parcel);
                onConnectionFailed(value);
                return true;
            }
            case 2: {
                // Read through o0_2.a rather than directly, so the value may be absent; the
                // listener must tolerate a null info.
                castmodel.ApplicationInfo2 info = (castmodel.ApplicationInfo2) o0_2.a(parcel, castmodel.ApplicationInfo2.CREATOR);
                String id = parcel.readString();
                String pin = parcel.readString();
                // The boolean travels as an int; any nonzero value means true.
                boolean isAuth = parcel.readInt() != 0;
                o0_2.b(parcel);
                onApplicationLaunched(info, id, pin, isAuth);
                return true;
            }
            case 3: {
                int value = parcel.readInt();
                o0_2.b(parcel);
                onApplicationDisconnected(value);
                return true;
            }
            // The reads still happen because skipping them would leave the parcel unconsumed
            // before o0_2.b.
            case 4:
                // the transmitted values are read but not passed on
                parcel.readString();
                parcel.readDouble();
                parcel.readInt();
                o0_2.b(parcel);
                onDeviceStatusChanged();
                return true;
            case 5: {
                String first = parcel.readString();
                String second = parcel.readString();
                o0_2.b(parcel);
                onMessageReceived(first, second);
                return true;
            }
            case 6: {
                String key = parcel.readString();
                byte[] data = parcel.createByteArray();
                o0_2.b(parcel);
                onBinaryMessage(key, data);
                return true;
            }
            case 7: {
                int value = parcel.readInt();
                o0_2.b(parcel);
                onError(value);
                return true;
            }
            case 8: {
                int value = parcel.readInt();
                o0_2.b(parcel);
                onStopped(value);
                return true;
            }
            case 9: {
                int value = parcel.readInt();
                o0_2.b(parcel);
                onPlaybackState(value);
                return true;
            }
            case 10: {
                // The leading string is consumed only to reach the long and int that follow it.
                parcel.readString();
                long longValue = parcel.readLong();
                int value = parcel.readInt();
                o0_2.b(parcel);
                // Arguments are passed as (int, long), the reverse of their order on the wire.
                onRequestResult(value, longValue);
                return true;
            }
            case 11: {
                // As in case 10, the string is skipped only so the timestamp can be read.
                parcel.readString();
                long timestamp = parcel.readLong();
                o0_2.b(parcel);
                onHeartbeat(timestamp);
                return true;
            }
            case 12: {
                NameMessage message = (NameMessage) o0_2.a(parcel, NameMessage.CREATOR);
                o0_2.b(parcel);
                onStatusUpdated(message);
                return true;
            }
            case 13: {
                GroupUpdate update = (GroupUpdate) o0_2.a(parcel, GroupUpdate.CREATOR);
                o0_2.b(parcel);
                onGroupUpdate(update);
                return true;
            }
            case 14: {
                int value = parcel.readInt();
                o0_2.b(parcel);
                onVolumeLevel(value);
                return true;
            }
            case 15: {
                int value = parcel.readInt();
                o0_2.b(parcel);
                onRequestFailed(value);
                return true;
            }
            default:
                return false;
        }
    }
}
