package app.welvofen;

import logging.ErrorLogger;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

import app.mdm.core.DateFormats;

/**
 * A single timestamped position fix.
 */
public final class LocationPoint implements Serializable {

    public Date dateTime;
    public Double latitude;
    public Double longitude;
    public Double altitude;
    public Float accuracy;
    public Float speed;

    public LocationPoint() {
    }

    /**
     * All six keys are required; the first missing one leaves it and every later field null.
     */
    public LocationPoint(JSONObject jsonObject) {
        try {
            this.dateTime = DateFormats.get().parse(jsonObject.getString("dateTime"));
            this.latitude = jsonObject.getDouble("latitude");
            this.longitude = jsonObject.getDouble("longitude");
            this.altitude = jsonObject.getDouble("altitude");
            this.accuracy = (float) jsonObject.getDouble("accuracy");
            this.speed = (float) jsonObject.getDouble("speed");
        } catch (Throwable t) {
            ErrorLogger.log("mdm-welvofen", t, 4);
        }
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dateTime", DateFormats.get().format(this.dateTime));
            jsonObject.put("latitude", this.latitude);
            jsonObject.put("longitude", this.longitude);
            jsonObject.put("altitude", this.altitude);
            jsonObject.put("accuracy", this.accuracy);
            jsonObject.put("speed", this.speed);
        } catch (Throwable t) {
            ErrorLogger.log("mdm-welvofen", t, 4);
        }

        return jsonObject;
    }
}
