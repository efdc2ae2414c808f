/*
 * Builds and sends a GET_STATUS message, then registers the callback with statusTracker under the
 * same request id.
 */
package app.cast.media;

import control.ChannelException;
import control.MediaCommandChannel;
import cast.control.SessionCallback;
import model.PlaybackStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetStatusRequest extends MediaRequest {
    public final MediaChannel channel;

    @Override
    public final void execute() throws ChannelException {
        MediaCommandChannel controlChannel = this.channel.controlChannel;
        SessionCallback callback = getCallback();
        JSONObject message = new JSONObject();
        long requestId = controlChannel.nextRequestId();

        try {
            message.put("requestId", requestId);
            message.put("type", "GET_STATUS");
            PlaybackStatus status = controlChannel.mediaStatus;
            // Unlike the other requests here, the session id comes from the last held mediaStatus
            // rather than getMediaSessionId. It is left out when no status is held, so the message
            // carries just requestId and type.
            if (status != null) {
                message.put("mediaSessionId", status.mediaSessionId);
            }
        } catch (JSONException e) {
        }

        controlChannel.sendMessage(requestId, message.toString());
        controlChannel.statusTracker.track(requestId, callback);
    }

    public GetStatusRequest(MediaChannel channel) {
        super(channel, false);
        this.channel = channel;
    }
}
