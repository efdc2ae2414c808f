package app.welvofen;

import logging.ErrorLogger;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Plain holder for a battery reading; every field is a boxed type so an absent value stays null.
 */
public final class BatteryState implements Serializable {

    public Integer percentage;	// battery level
    public Boolean charging;	// battery charging
    public Integer temperature; // battery temperature

    public BatteryState() {
    }

    public BatteryState(JSONObject jsonObject) {
        try {
            this.percentage = jsonObject.getInt("percentage");
            this.charging = jsonObject.getBoolean("charging");
            this.temperature = jsonObject.getInt("temperature");
        } catch (Throwable t) {
            ErrorLogger.log("mdm-welvofen", t, 4);
        }
    }
}
