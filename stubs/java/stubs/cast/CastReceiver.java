// Stand-in for a Cast device running the default media receiver (no Cast device or Play services here).
// It is the connection a cast session's RemoteMediaClient talks through (the framework's own Cast API
// client interface, com.google.android.gms.cast.zzr): it takes the media namespace's requests, keeps
// each LOAD it is asked for (loaded), plays/pauses/stops that media, and answers every request with a
// MEDIA_STATUS, as a receiver does.
package stubs.cast;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CastReceiver implements com.google.android.gms.cast.zzr {

    /** The LOAD requests received, oldest first. */
    public final List<JSONObject> loaded = new ArrayList<>();
    private final Map<String, Cast.MessageReceivedCallback> callbacks = new HashMap<>();
    private JSONObject media;
    private String playerState = "IDLE";
    private int mediaSessionId;

    /** A message from the sender: a media request, answered with the player's status. */
    @Override
    public Task<Void> zzh(String namespace, String message) {
        try {
            JSONObject request = new JSONObject(message);
            switch (request.getString("type")) {
                case "LOAD":
                    loaded.add(request);
                    media = request.getJSONObject("media");
                    mediaSessionId++;
                    playerState = request.optBoolean("autoplay", true) ? "PLAYING" : "PAUSED";
                    break;
                case "PLAY": playerState = media == null ? "IDLE" : "PLAYING"; break;
                case "PAUSE": playerState = media == null ? "IDLE" : "PAUSED"; break;
                case "STOP": media = null; playerState = "IDLE"; break;
                default: break; // GET_STATUS and the rest: the status as it is
            }
            JSONArray status = new JSONArray();
            if (media != null) {
                status.put(new JSONObject().put("mediaSessionId", mediaSessionId).put("playerState", playerState)
                        .put("playbackRate", 1).put("currentTime", 0).put("supportedMediaCommands", 15).put("media", media));
            }
            String reply = new JSONObject().put("type", "MEDIA_STATUS")
                    .put("requestId", request.optLong("requestId")).put("status", status).toString();
            Cast.MessageReceivedCallback callback = callbacks.get(namespace);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onMessageReceived(null, namespace, reply));
            }
            return Tasks.forResult(null);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    @Override public Task<Void> zzi(String namespace, Cast.MessageReceivedCallback callback) {
        callbacks.put(namespace, callback);
        return Tasks.forResult(null);
    }

    @Override public Task<Void> zzg(String namespace) {
        callbacks.remove(namespace);
        return Tasks.forResult(null);
    }

    /**
     * Volume is fixed at 1.0 and the status always reports currentTime 0, unlike a real receiver,
     * whose playback position advances while playing.
     */
    @Override public double zza() { return 1.0; } // volume
    @Override public int zzb() { return -1; } // active input state: unknown
    @Override public int zzc() { return -1; } // standby state: unknown
    @Override public ApplicationMetadata zzd() { return null; }
    @Override public Task<Void> zze() { return Tasks.forResult(null); }
    @Override public Task<Void> zzf() { return Tasks.forResult(null); }
    @Override public String zzj() { return null; } // application status text
    @Override public void zzk(com.google.android.gms.cast.zzq listener) {}
    @Override public boolean zzl() { return true; } // connected
    @Override public boolean zzm() { return false; } // muted
    @Override public ApiKey getApiKey() { return null; }
}
