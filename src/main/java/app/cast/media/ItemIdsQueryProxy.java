/*
 * Caller side of ItemIdsQuery: each method passes its code to zzb (4 for ids, 3 for items), reads
 * the result from the reply parcel, then recycles it.
 */
package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.internal.cast.zza;

import java.util.ArrayList;

public final class ItemIdsQueryProxy extends zza implements ItemIdsQuery {
    @Override
    public final int[] getItemIds() throws RemoteException {
        Parcel reply = zzb(4, zza());
        int[] ids = reply.createIntArray();
        reply.recycle();
        return ids;
    }

    @Override
    public final ArrayList getItems() throws RemoteException {
        Parcel reply = zzb(3, zza());
        // The list is filled with NotificationAction objects through their CREATOR, and it is
        // built before recycle so it stays usable afterwards.
        ArrayList items = reply.createTypedArrayList(NotificationAction.CREATOR);
        reply.recycle();
        return items;
    }

    public ItemIdsQueryProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
