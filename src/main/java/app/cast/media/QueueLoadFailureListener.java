/*
 * On a failed task, reports the failure for requestId to every RequestListener registered on the
 * control channel. It passes the ApiException's code, or 13 for any other exception, with null as
 * the third argument.
 */
package app.cast.media;

import com.google.android.gms.common.api.ApiException;

import java.util.Iterator;

import control.RequestListener;
import tasks.FailureListener;

public final class QueueLoadFailureListener implements FailureListener {
    public final MessageSender queue;
    public final long requestId;

    @Override
    public final void onFailure(Exception exception) {
        int statusCode = exception instanceof ApiException ? ((ApiException) exception).a.f
                : 13;

        // With no listeners registered, the failure goes nowhere.
        Iterator iterator = this.queue.channel.controlChannel.requestListeners.iterator();

        while (iterator.hasNext()) {
            RequestListener listener = (RequestListener) iterator.next();
            listener.onRequestResult(this.requestId, statusCode, null);
        }
    }

    public QueueLoadFailureListener(MessageSender queue, long requestId) {
        this.queue = queue;
        this.requestId = requestId;
    }
}
