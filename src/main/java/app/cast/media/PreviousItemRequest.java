/*
 * Moves playback back one queue item by calling jumpInQueue with step -1 and the request's
 * callback.
 */
package app.cast.media;

import control.ChannelException;

public final class PreviousItemRequest extends MediaRequest {
    public final MediaChannel channel;

    @Override
    public final void execute() throws ChannelException {
        channel.controlChannel.jumpInQueue(getCallback(), -1);
    }

    public PreviousItemRequest(MediaChannel channel) {
        super(channel, false);
        this.channel = channel;
    }
}
