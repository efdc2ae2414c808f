/*
 * Timed job that turns MediaQueue's pending ids into one queue-items request. It runs only when
 * ids are waiting, no items request is outstanding and the queue's session id is non-zero. The
 * stored itemsRequest blocks further runs until QueueItemsCallback clears it.
 */
package app.cast.media;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

import control.CastUtil;

import java.util.ArrayDeque;
import java.util.TimerTask;

public final class QueueFetchTask extends TimerTask {
    public final MediaQueue queue;

    @Override
    public final void run() {
        MediaQueue mediaQueue = queue;
        ArrayDeque pending = mediaQueue.pendingFetchIds;
        if (!pending.isEmpty() && mediaQueue.itemsRequest == null && mediaQueue.sessionId != 0L) {
            MediaChannel channel = mediaQueue.channel;
            int[] ids = CastUtil.toIntArray(pending);
            Preconditions.d();
            BasePendingResult result;
            // Without a media session, the failed result from MediaChannel still gets the
            // callback, and the pending ids are cleared in both cases.
            if (!channel.hasMediaSession()) {
                result = MediaChannel.failedResult();
            } else {
                GetQueueItemsRequest request = new GetQueueItemsRequest(channel, ids);
                MediaChannel.dispatch(request);
                result = request;
            }
            mediaQueue.itemsRequest = result;
            result.setResultCallback(new QueueItemsCallback(mediaQueue));
            pending.clear();
        }
    }

    public QueueFetchTask(MediaQueue queue) {
        super();
        this.queue = queue;
    }
}
