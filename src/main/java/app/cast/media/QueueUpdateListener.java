/*
 * Keeps a MediaQueue's id list, its id-to-position index and its item cache in step with queue
 * events. The id, insert, receive, remove, reorder and update handlers bracket their changes with
 * notifyWillChange and notifyChanged, and call rebuildIndex after itemIds changes so indexById
 * matches the list again. When an inserted-before, received, removed, reordered or updated id is
 * missing from indexById, the handler stops before notifying and calls refreshItemIds.
 */
package app.cast.media;

import android.util.Log;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import control.CastLogger;
import control.CastUtil;
import model.QueueItem;

public final class QueueUpdateListener extends MediaChannel.QueueEventListener {
    public final MediaQueue queue;

    @Override
    public final void onStatusChanged() {
        MediaQueue mediaQueue = queue;
        // A change of session id discards the queue with reset, and the id list is fetched again
        // for a non-zero id.
        long currentId = mediaQueue.currentSessionId();
        if (currentId != mediaQueue.sessionId) {
            mediaQueue.sessionId = currentId;
            mediaQueue.reset();
            if (mediaQueue.sessionId != 0L) {
                mediaQueue.refreshItemIds();
            }
        }
    }

    @Override
    public final void onItemIdsReceived(int[] itemIds) {
        ArrayList ids = CastUtil.toList(itemIds);
        MediaQueue mediaQueue = queue;
        // An identical list, compared element by element, produces no notifications at all.
        if (mediaQueue.itemIds.equals(ids)) {
            return;
        }
        mediaQueue.notifyWillChange();
        // evictAll reports every entry as evicted, so ItemCache fills evictedIds with the old ids;
        // the next line empties it again.
        mediaQueue.itemCache.evictAll();
        mediaQueue.evictedIds.clear();
        mediaQueue.itemIds = ids;
        MediaQueue.rebuildIndex(mediaQueue);
        mediaQueue.notifyItemsReloaded();
        mediaQueue.notifyChanged();
    }

    @Override
    public final void onItemsInserted(int beforeItemId, int[] itemIds) {
        int insertIndex;
        // beforeItemId 0 appends; otherwise the new ids go before that item. Example: with ids [5,
        // 7], inserting [9] before 7 finds index 1 and gives [5, 9, 7], while beforeItemId 0 gives
        // [5, 7, 9].
        if (beforeItemId == 0) {
            insertIndex = queue.itemIds.size();
        } else {
            int index = queue.indexById.get(beforeItemId, -1);
            if (index == -1) {
                queue.refreshItemIds();
                return;
            }

            insertIndex = index;
        }

        queue.notifyWillChange();
        queue.itemIds.addAll(insertIndex, CastUtil.toList(itemIds));
        MediaQueue.rebuildIndex(queue);
        MediaQueue mediaQueue = queue;
        synchronized (mediaQueue.listeners) {
            for (MediaQueue.Listener listener : (Set<MediaQueue.Listener>) mediaQueue.listeners) {
                listener.getClass();
            }
        }
        queue.notifyChanged();
    }

    @Override
    public final void onItemsReceived(QueueItem[] items) {
        HashSet indexes = new HashSet();
        MediaQueue mediaQueue = queue;
        SparseIntArray indexById = mediaQueue.indexById;
        ArrayList evictedIds = mediaQueue.evictedIds;
        // evictedIds is emptied first, so after the loop it holds just the ids pushed out of the
        // 20-entry cache by these puts.
        evictedIds.clear();

        for (QueueItem item : items) {
            int itemId = item.itemId;
            mediaQueue.itemCache.put(itemId, item);
            int index = indexById.get(itemId, -1);
            // Items put before an unknown id is met stay cached when the handler returns.
            if (index == -1) {
                mediaQueue.refreshItemIds();
                return;
            }

            indexes.add(index);
        }

        Iterator iterator = evictedIds.iterator();

        // Evicted ids still in the queue add their positions to the set, and the HashSet drops
        // repeats, such as an item received and then evicted within one large batch.
        while (iterator.hasNext()) {
            Integer evictedId = (Integer) iterator.next();
            int index = indexById.get(evictedId.intValue(), -1);
            if (index != -1) {
                indexes.add(index);
            }
        }

        evictedIds.clear();
        ArrayList sortedIndexes = new ArrayList(indexes);
        Collections.sort(sortedIndexes);
        mediaQueue.notifyWillChange();
        CastUtil.toIntArray(sortedIndexes);
        MediaQueue.dispatchItemsUpdated(mediaQueue);
        mediaQueue.notifyChanged();
    }

    @Override
    public final void onItemsRemoved(int[] itemIds) {
        ArrayList indexes = new ArrayList();
        int count = itemIds.length;

        for (int i = 0; i < count; ++i) {
            int itemId = itemIds[i];
            // The cached item and the index entry are dropped for each id. An unknown id stops the
            // loop with the earlier deletions already done, before refreshItemIds is called.
            queue.itemCache.remove(itemId);
            int index = queue.indexById.get(itemId, -1);
            if (index == -1) {
                queue.refreshItemIds();
                return;
            }

            queue.indexById.delete(itemId);
            indexes.add(index);
        }

        // An empty itemIds array leaves indexes empty, so no notification is sent.
        if (!indexes.isEmpty()) {
            Collections.sort(indexes);
            queue.notifyWillChange();
            // removeAll matches Integer values, so every occurrence of each removed id leaves the
            // list.
            queue.itemIds.removeAll(CastUtil.toList(itemIds));
            MediaQueue.rebuildIndex(queue);
            MediaQueue mediaQueue = queue;
            CastUtil.toIntArray(indexes);
            synchronized (mediaQueue.listeners) {
                for (MediaQueue.Listener listener : (Set<MediaQueue.Listener>) mediaQueue.listeners) {
                    listener.getClass();
                }
            }

            queue.notifyChanged();
        }
    }

    @Override
    public final void onItemsReordered(ArrayList itemIds, ArrayList reorderedIds, int beforeItemId) {
        ArrayList indexes = new ArrayList();
        if (beforeItemId == 0) {
            queue.itemIds.size();
        } else if (reorderedIds.isEmpty()) {
            CastLogger logger = queue.logger;
            Object[] args = new Object[0];
            Log.w(logger.tag, logger.format("Received a Queue Reordered message with an empty reordered items IDs list.",
                    args));
        } else if (queue.indexById.get(beforeItemId, -1) == -1) {
            queue.indexById.get((Integer) reorderedIds.get(0), -1);
        }

        Iterator iterator = reorderedIds.iterator();

        while (iterator.hasNext()) {
            int itemId = (Integer) iterator.next();
            int index = queue.indexById.get(itemId, -1);
            if (index == -1) {
                queue.refreshItemIds();
                return;
            }

            indexes.add(index);
        }

        queue.notifyWillChange();
        // The given list replaces itemIds as a whole once every reordered id has been found in the
        // index.
        queue.itemIds = itemIds;
        MediaQueue.rebuildIndex(queue);
        MediaQueue mediaQueue = queue;
        synchronized (mediaQueue.listeners) {
            for (MediaQueue.Listener listener : (Set<MediaQueue.Listener>) mediaQueue.listeners) {
                listener.getClass();
            }
        }

        queue.notifyChanged();
    }

    @Override
    public final void onItemsUpdated(int[] itemIds) {
        ArrayList indexes = new ArrayList();
        int count = itemIds.length;

        for (int i = 0; i < count; ++i) {
            int itemId = itemIds[i];
            queue.itemCache.remove(itemId);
            int index = queue.indexById.get(itemId, -1);
            if (index == -1) {
                queue.refreshItemIds();
                return;
            }

            indexes.add(index);
        }

        // Unlike onItemsRemoved, an empty array still sends notifyWillChange and notifyChanged.
        Collections.sort(indexes);
        queue.notifyWillChange();
        CastUtil.toIntArray(indexes);
        MediaQueue.dispatchItemsUpdated(queue);
        queue.notifyChanged();
    }

    @Override
    public final void onQueueReset() {
        // A reset edits nothing locally and calls refreshItemIds.
        queue.refreshItemIds();
    }

    public QueueUpdateListener(MediaQueue queue) {
        super();
        this.queue = queue;
    }
}
