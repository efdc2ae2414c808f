/*
 * Sends a SEEK message for the current media session and records the target as the control
 * channel's pendingSeekPosition. It then registers the callback, wrapped in a DeviceIdProvider,
 * with seekTracker under the request id.
 */
package app.cast.media;

import java.util.regex.Pattern;

import control.CastUtil;
import control.ChannelException;
import cast.control.DeviceIdProvider;
import control.MediaCommandChannel;
import cast.control.SessionCallback;
import model.SeekOptions;

import org.json.JSONException;
import org.json.JSONObject;

public final class SeekRequest extends MediaRequest {
    public final MediaChannel channel;
    public final SeekOptions seekTarget;

    @Override
    public final void execute() throws ChannelException {
        MediaCommandChannel controlChannel = channel.controlChannel;
        SessionCallback callback = getCallback();
        JSONObject message = new JSONObject();
        long requestId = controlChannel.nextRequestId();
        SeekOptions options = seekTarget;
        long position;
        if (options.seekToInfinite) {
            // an infinite seek is sent as 4294967296 seconds
            position = 4294967296000L;
        } else {
            position = options.position;
        }

        try {
            message.put("requestId", requestId);
            message.put("type", "SEEK");
            message.put("mediaSessionId", controlChannel.getMediaSessionId());
            Pattern pattern = CastUtil.PATTERN;
            // currentTime is sent in seconds as a double, so a position of 90500 ms becomes 90.5.
            message.put("currentTime", (double) position / 1000.0D);
        } catch (JSONException e) {
        }

        controlChannel.sendMessage(requestId, message.toString());
        // The stored position is set after sending, and it holds the large infinite value when
        // seekToInfinite is set.
        controlChannel.pendingSeekPosition = position;
        // DeviceIdProvider receives both the control channel and the caller's callback, so the
        // tracker holds that wrapper rather than the bare callback.
        controlChannel.seekTracker.track(requestId, new DeviceIdProvider(controlChannel, callback));
    }

    public SeekRequest(MediaChannel channel, SeekOptions seekTarget) {
        super(channel, false);
        this.channel = channel;
        this.seekTarget = seekTarget;
    }
}
