/*
 * Wraps a delegate SessionCallback for a MediaControlChannel. Timeouts pass straight through.
 * Results pass through too, but a result with code 2001 first logs a warning with the channel's
 * current sequenceNumber and tells every queue listener to resync. When the delegate is null,
 * nothing happens at all.
 */
package cast.control;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SequenceResyncCallback implements SessionCallback {
    public final MediaControlChannel session;
    public final SessionCallback delegate;
    public SequenceResyncCallback(MediaControlChannel session, SessionCallback delegate) {
        this.session = session;
        this.delegate = delegate;
    }

    @Override
    public final void onTimeout(long requestId) {
        SessionCallback callback = this.delegate;
        if (callback != null) {
            callback.onTimeout(requestId);
        }
    }

    @Override
    public final void onResult(int code, long requestId, Object result) {
        SessionCallback callback = this.delegate;
        if (callback != null) {
            // The warning and the resync run only when a delegate exists, because this check sits
            // inside the null test.
            if (code == 2001) {
                Object[] args = new Object[1];
                MediaControlChannel channel = this.session;
                Logger logger = channel.logger;
                args[0] = channel.sequenceNumber;
                Log.w(logger.tag, logger.format("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", args));
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not affect this pass.
                for (app.cast.media.MediaChannel.QueueEventListener listener : (CopyOnWriteArrayList<app.cast.media.MediaChannel.QueueEventListener>) channel.channelHolder.mediaChannel.queueListeners) {
                    listener.onQueueResync();
                }
                code = 2001;
            }
            callback.onResult(code, requestId, result);
        }
    }
}
