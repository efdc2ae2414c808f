package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;

import java.util.ArrayList;

/**
 * Client-side proxy for the item-id query; code 4 returns ids and code 3 returns items.
 */
public final class ItemIdsQueryProxy extends a_2 implements ItemIdsQuery {
    @Override
    public final int[] getItemIds() throws RemoteException {
        Parcel reply = Q1(4, h1());
        int[] ids = reply.createIntArray();
        // The reply parcel is recycled only after its data has been copied out.
        reply.recycle();
        return ids;
    }

    @Override
    public final ArrayList getItems() throws RemoteException {
        Parcel reply = Q1(3, h1());
        ArrayList items = reply.createTypedArrayList(QueryItem.CREATOR);
        reply.recycle();
        return items;
    }

    public ItemIdsQueryProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
