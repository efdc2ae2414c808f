/*
 * Requests full queue items for a given set of item ids with a QUEUE_GET_ITEMS message, then files
 * the callback with queueItemsTracker under the message's request id. QueueFetchTask builds this
 * request from the ids waiting to be fetched.
 */
package app.cast.media;

import control.ChannelException;
import control.MediaCommandChannel;
import cast.control.SessionCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetQueueItemsRequest extends MediaRequest {
    public final MediaChannel channel;
    public final int[] itemIds;

    @Override
    public final void execute() throws ChannelException {
        MediaCommandChannel controlChannel = channel.controlChannel;
        SessionCallback callback = getCallback();
        int[] ids = itemIds;
        JSONObject message = new JSONObject();
        long requestId = controlChannel.nextRequestId();

        try {
            message.put("requestId", requestId);
            message.put("type", "QUEUE_GET_ITEMS");
            message.put("mediaSessionId", controlChannel.getMediaSessionId());
            JSONArray array = new JSONArray();
            int count = ids.length;

            // Ids are appended in array order, so itemIds {12, 7} becomes "itemIds":[12,7].
            // Duplicates are sent as given, and an empty array yields an empty list.
            for (int i = 0; i < count; ++i) {
                int itemId = ids[i];
                array.put(itemId);
            }

            message.put("itemIds", array);
        } catch (JSONException e) {
        }

        controlChannel.sendMessage(requestId, message.toString());
        controlChannel.queueItemsTracker.track(requestId, callback);
    }

    public GetQueueItemsRequest(MediaChannel channel, int[] itemIds) {
        super(channel, true);
        this.channel = channel;
        this.itemIds = itemIds;
    }
}
