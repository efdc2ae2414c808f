package model;

import app.mdm.core.DateFormats;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The registered MDM user, stored as JSON under "MDMUser" (UserRegistry.loadUser reads the same
 * keys back). euid is the id the backend gives on a successful start; apid, mdmVersion and token
 * are sent or cleared with the request headers.
 */
public final class AppConfig {

    public Date startedDate;
    public String advertisingId;
    public String appId;
    public String euid;
    public boolean started;
    public String startedSdkVersion;
    public String startedAppVersion;
    public Endpoints endpoints;
    public String apid;
    public String mdmVersion;
    public boolean authenticated;
    public String token;

    /** A user is valid once the backend accepted its start and gave it an euid. */
    public boolean isValid() {
        // An empty euid counts as missing, even when started is true.
        return started && euid != null && !euid.isEmpty();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // No date means no "startedDate" key, unlike the string fields, which are written as
            // empty.
            if (startedDate != null)
                json.put("startedDate", DateFormats.dateFormat().format(startedDate));
            // Nulls are written as "", so a read back cannot tell a missing value from an empty
            // one.
            json.put("advertisingId", advertisingId != null ? advertisingId : "");
            json.put("appId", appId != null ? appId : "");
            json.put("euid", euid != null ? euid : "");
            json.put("started", started);
            json.put("startedSdkVersion", startedSdkVersion != null ? startedSdkVersion : "");
            json.put("startedAppVersion", startedAppVersion != null ? startedAppVersion : "");
            // Stored as a JSON string inside the object, not as a nested object; null endpoints
            // store an empty map.
            json.put("endpoints", DateFormats.gson().toJson(endpoints != null ? endpoints : new Endpoints()));
            if (apid != null)
                json.put("apid", apid);
            if (mdmVersion != null)
                json.put("mdmVersion", mdmVersion);
            json.put("authenticated", authenticated);
            if (token != null)
                json.put("token", token);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
