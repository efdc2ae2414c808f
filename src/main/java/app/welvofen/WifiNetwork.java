package app.welvofen;

import logging.ErrorLogger;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One Wi-Fi network; JSON key for signal strength is spelled signalStrenght.
 */
public final class WifiNetwork implements Serializable {

    public String ssid;
    public String bssid;
    public Integer frequency;
    public Integer signalStrength;

    public WifiNetwork() {
    }

    public WifiNetwork(JSONObject jsonObject) {
        try {
            this.ssid = jsonObject.getString("ssid");
            this.bssid = jsonObject.getString("bssid");
            this.frequency = jsonObject.getInt("frequency");
            // The misspelled key matches what toJson writes; renaming one side breaks round trips.
            this.signalStrength = jsonObject.getInt("signalStrenght");
        } catch (Throwable t) {
            ErrorLogger.log("mdm-welvofen", t, 4);
        }
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ssid", this.ssid);
            jsonObject.put("bssid", this.bssid);
            jsonObject.put("frequency", this.frequency);
            jsonObject.put("signalStrenght", this.signalStrength);
        } catch (Throwable t) {
            ErrorLogger.log("mdm-welvofen", t, 4);
        }
        return jsonObject;
    }

}
