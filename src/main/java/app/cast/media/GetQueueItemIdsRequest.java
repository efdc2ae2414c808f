/*
 * Asks for the queue's item ids with a QUEUE_GET_ITEM_IDS message tagged with a fresh request id
 * and the media session id, then hands the callback to queueItemIdsTracker under that id.
 */
package app.cast.media;

import control.ChannelException;
import control.MediaCommandChannel;
import cast.control.SessionCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetQueueItemIdsRequest extends MediaRequest {
    public final MediaChannel channel;

    @Override
    public final void execute() throws ChannelException {
        MediaCommandChannel controlChannel = channel.controlChannel;
        SessionCallback callback = getCallback();
        JSONObject message = new JSONObject();
        long requestId = controlChannel.nextRequestId();

        try {
            message.put("requestId", requestId);
            message.put("type", "QUEUE_GET_ITEM_IDS");
            message.put("mediaSessionId", controlChannel.getMediaSessionId());
        } catch (JSONException e) {
        }

        // Sending comes first, so if sendMessage throws ChannelException the tracker never gets
        // the callback.
        controlChannel.sendMessage(requestId, message.toString());
        controlChannel.queueItemIdsTracker.track(requestId, callback);
    }

    public GetQueueItemIdsRequest(MediaChannel channel) {
        super(channel, true);
        this.channel = channel;
    }
}
