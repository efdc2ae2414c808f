/*
 * Sends a PAUSE message for the current media session, tagged with a fresh request id, and
 * registers the callback with pauseTracker under that id.
 */
package app.cast.media;

import control.ChannelException;
import control.MediaCommandChannel;
import cast.control.SessionCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PauseRequest extends MediaRequest {
    public final MediaChannel channel;

    @Override
    public final void execute() throws ChannelException {
        MediaCommandChannel controlChannel = channel.controlChannel;
        SessionCallback callback = getCallback();
        JSONObject message = new JSONObject();
        long requestId = controlChannel.nextRequestId();

        try {
            message.put("requestId", requestId);
            message.put("type", "PAUSE");
            message.put("mediaSessionId", controlChannel.getMediaSessionId());
        } catch (JSONException e) {
        }

        // The send comes before track, so a ChannelException from sendMessage leaves no callback
        // waiting on pauseTracker.
        controlChannel.sendMessage(requestId, message.toString());
        controlChannel.pauseTracker.track(requestId, callback);
    }

    public PauseRequest(MediaChannel channel) {
        super(channel, false);
        this.channel = channel;
    }
}
