package syncdata;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One live-data record the FenlaLia module sends to the "dataLive" endpoint. The record is kept and sent as the JSON object it was given (its fields are the app's,
 * not the SDK's).
 */
public final class LiveItem implements Serializable {

    private final String json;

    public LiveItem(JSONObject json) {
        // Kept as a string because JSONObject is not Serializable. Later changes to the given
        // object are not seen.
        this.json = json.toString();
    }

    public JSONObject toJson() {
        try {
            // Parses a new object on each call, so a caller's edits never reach the stored record.
            return new JSONObject(json);
        } catch (JSONException e) {
            // Text that fails to parse gives an empty object, not an exception.
            return new JSONObject();
        }
    }
}
