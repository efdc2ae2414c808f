package syncdata;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One app-usage behavior record the FenlaLia module sends to the "fenlaLia" endpoint. The record is kept and sent as the JSON object it was given (its fields are the app's,
 * not the SDK's).
 */
public final class BehaviorItem implements Serializable {

    private final String json;

    public BehaviorItem(JSONObject json) {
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
