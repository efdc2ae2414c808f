package model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One opt-in record of the MDM SDK ("SEND_PUSH" for notifications, "DATA_COLLECTION" for
 * FenlaLia): whether the user opted in, when, and the SDK version that last sent it to the
 * backend (null until sent, so a record is sent once per SDK version). Stored with Gson.
 */
public final class SessionState implements Serializable {

    public String type;
    public Boolean optIn;
    public String version;
    public String date;

    public SessionState(String type, boolean optIn, String version, String date) {
        this.type = type;
        // The record is boxed into a Boolean; a record read back with Gson may still hold a null
        // optIn.
        this.optIn = optIn;
        this.version = version;
        this.date = date;
    }

    public boolean isOptIn() {
        // A null optIn counts as opted out.
        return optIn != null && optIn;
    }

    public Boolean getEnabled() {
        return isOptIn();
    }

    public String getVersion() {
        return version;
    }

    /** Marks the record as sent by this SDK version (set before the request goes out). */
    public void markSent() {
        // Matches the sdkVersion that toJson sends, so the stored and the sent versions agree.
        version = "3.11.1";
    }

    public void markRequested() {
        markSent();
    }

    /** The request body sent to the opt-in endpoint. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("optIn", isOptIn());
            json.put("date", date);
            json.put("sdkVersion", "3.11.1");
        } catch (JSONException ignored) {
        }
        return json;
    }

    public JSONObject getEndpoint() {
        // The same request body as toJson.
        return toJson();
    }
}
