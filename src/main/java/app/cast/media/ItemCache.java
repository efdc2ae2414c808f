/*
 * Size-bounded cache of QueueItem by item id, capped at 20 entries by the LruCache constructor.
 * The id of each pushed-out entry is appended to the owning MediaQueue's evictedIds.
 */
package app.cast.media;

import android.util.LruCache;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

import model.QueueItem;

public final class ItemCache extends LruCache {
    public final MediaQueue queue;

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        ArrayList evictedIds = queue.evictedIds;
        Integer itemId = (Integer) key;
        QueueItem oldItem = (QueueItem) oldValue;
        QueueItem newItem = (QueueItem) newValue;
        // evicted is true for size trims and evictAll, but false for remove or for a put that
        // replaces a value.
        if (evicted) {
            Preconditions.checkNotNull(evictedIds);
            evictedIds.add(itemId);
        }
    }

    public ItemCache(MediaQueue queue) {
        super(20);
        this.queue = queue;
    }
}
