/*
 * Completion handler for a queue-items request: after logging any non-zero status code, it clears
 * itemsRequest, which lets QueueFetchTask send the next batch.
 */
package app.cast.media;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Result;
import app.cast.media.ResultCallback;
import com.google.android.gms.common.api.Status;

import control.CastLogger;

public final class QueueItemsCallback implements ResultCallback {
    public final MediaQueue queue;

    @Override
    public final void onResult(Result result) {
        MediaChannel.ChannelResult item = (MediaChannel.ChannelResult) result;
        Status status = item.getStatus();
        int statusCode = status.f;
        MediaQueue mediaQueue = queue;
        // Errors are only logged; the queue state below is cleared the same way as on success.
        if (statusCode != 0) {
            CastLogger logger = mediaQueue.logger;
            String message = "Error fetching queue items, statusCode=" + statusCode + ", statusMessage=" + status.g;
            Object[] args = new Object[0];
            Log.w(logger.tag, logger.format(message, args));
        }

        mediaQueue.itemsRequest = null;
        // QueueFetchTask cleared the pending ids when it sent the request, so ids found here
        // arrived afterwards. They trigger another fetch 500 ms later, with any earlier scheduled
        // run removed first.
        if (!mediaQueue.pendingFetchIds.isEmpty()) {
            Handler handler = mediaQueue.handler;
            QueueFetchTask fetchTask = mediaQueue.fetchTask;
            handler.removeCallbacks(fetchTask);
            handler.postDelayed(fetchTask, 500L);
        }
    }

    public QueueItemsCallback(MediaQueue queue) {
        this.queue = queue;
    }
}
