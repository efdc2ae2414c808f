/*
 * Sends a PLAY message carrying a fresh request id and the current media session id, then files
 * the callback with playTracker keyed by that id.
 */
package app.cast.media;

import control.ChannelException;
import control.MediaCommandChannel;
import cast.control.SessionCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayRequest extends MediaRequest {
    public final MediaChannel channel;

    @Override
    public final void execute() throws ChannelException {
        MediaCommandChannel controlChannel = channel.controlChannel;
        SessionCallback callback = getCallback();
        JSONObject message = new JSONObject();
        long requestId = controlChannel.nextRequestId();

        try {
            message.put("requestId", requestId);
            message.put("type", "PLAY");
            message.put("mediaSessionId", controlChannel.getMediaSessionId());
        } catch (JSONException e) {
        }

        // If sendMessage throws ChannelException, the next line is skipped and playTracker never
        // holds the callback.
        controlChannel.sendMessage(requestId, message.toString());
        controlChannel.playTracker.track(requestId, callback);
    }

    public PlayRequest(MediaChannel channel) {
        super(channel, false);
        this.channel = channel;
    }
}
