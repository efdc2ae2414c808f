/*
 * Sends an EDIT_TRACKS_INFO message that sets which track ids are active in the current media
 * session. It then registers the caller's callback with the channel's edit-tracks tracker under
 * the same request id.
 */
package app.cast.media;

import control.ChannelException;
import control.MediaCommandChannel;
import cast.control.SessionCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EditTracksRequest extends MediaRequest {
    public final MediaChannel channel;
    public final long[] trackIds;

    @Override
    public final void execute() throws ChannelException {
        MediaCommandChannel controlChannel = channel.controlChannel;
        SessionCallback callback = getCallback();
        long[] activeIds = trackIds;
        JSONObject message = new JSONObject();
        long requestId = controlChannel.nextRequestId();

        try {
            message.put("requestId", requestId);
            message.put("type", "EDIT_TRACKS_INFO");
            message.put("mediaSessionId", controlChannel.getMediaSessionId());
            JSONArray array = new JSONArray();

            // Index i matches the position in trackIds, so the order is kept. An empty array sends
            // "activeTrackIds":[]. A null array throws NullPointerException, which the
            // JSONException catch does not stop.
            for (int i = 0; i < activeIds.length; ++i) {
                array.put(i, activeIds[i]);
            }

            message.put("activeTrackIds", array);
        } catch (JSONException e) {
        }

        controlChannel.sendMessage(requestId, message.toString());
        controlChannel.editTracksTracker.track(requestId, callback);
    }

    public EditTracksRequest(MediaChannel channel, long[] trackIds) {
        super(channel, false);
        this.channel = channel;
        this.trackIds = trackIds;
    }
}
