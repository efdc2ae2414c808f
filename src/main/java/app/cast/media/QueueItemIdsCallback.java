/*
 * Completion handler for the item-id request. It logs a warning for a non-zero status code, clears
 * MediaQueue.itemIdsRequest and, when ids are waiting in pendingFetchIds, schedules fetchTask.
 */
package app.cast.media;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Result;
import app.cast.media.ResultCallback;
import com.google.android.gms.common.api.Status;

import control.CastLogger;

public final class QueueItemIdsCallback implements ResultCallback {
    public final MediaQueue queue;

    @Override
    public final void onResult(Result result) {
        MediaChannel.ChannelResult channelResult = (MediaChannel.ChannelResult) result;
        Status status = channelResult.getStatus();
        int statusCode = status.f;
        MediaQueue mediaQueue = queue;
        if (statusCode != 0) {
            CastLogger logger = mediaQueue.logger;
            String message = "Error fetching queue item ids, statusCode=" + statusCode + ", statusMessage=" + status.g;
            Object[] args = new Object[0];
            Log.w(logger.tag, logger.format(message, args));
        }

        mediaQueue.itemIdsRequest = null;
        if (!mediaQueue.pendingFetchIds.isEmpty()) {
            Handler handler = mediaQueue.handler;
            QueueFetchTask fetchTask = mediaQueue.fetchTask;
            // Removing before posting keeps at most one fetchTask run on the handler's queue, so
            // repeated completions push a single run 500 ms out instead of stacking several.
            handler.removeCallbacks(fetchTask);
            handler.postDelayed(fetchTask, 500L);
        }
    }

    public QueueItemIdsCallback(MediaQueue queue) {
        this.queue = queue;
    }
}
