package app.welvofen;

import logging.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.mdm.core.DateFormats;

/**
 * One timestamped snapshot of device context; optional parts stay null when absent.
 */
public final class Behavior implements Serializable {

    public Date dateTime;
    public String activityType;
    public Boolean headphonePluggedIn;
    public WeatherInfo weather;
    public BatteryState battery;
    public WifiNetwork wifiConnected;
    public WifiNetwork[] wifiAvailable;

    public Behavior() {
    }

    public Behavior(JSONObject jsonObject) {
        try {
            // dateTime is the only required key; if it is missing or unparsable the outer catch
            // skips every other field.
            this.dateTime = DateFormats.get().parse(jsonObject.getString("dateTime"));

            if (jsonObject.has("activityType")) {
                this.activityType = jsonObject.getString("activityType");
            }

            if (jsonObject.has("headphonePluggedIn")) {
                this.headphonePluggedIn = jsonObject.getBoolean("headphonePluggedIn");
            }

            if (jsonObject.has("weather")) {
                JSONObject jsonWeather = jsonObject.getJSONObject("weather");
                WeatherInfo weatherInfo = new WeatherInfo();
                // Weather has its own catch so a bad weather object still yields a partly filled
                // WeatherInfo and the rest of parsing continues.
                try {
                    weatherInfo.temperature = (float) jsonWeather.getDouble("temperature");
                    weatherInfo.feelsLike = (float) jsonWeather.getDouble("feelsLike");
                    weatherInfo.condition = jsonWeather.getString("condition");
                } catch (Throwable t1) {
                    ErrorLogger.log("mdm-welvofen", t1, 4);
                }
                this.weather = weatherInfo;
            }

            if (jsonObject.has("battery")) {
                JSONObject jsonBattery = jsonObject.getJSONObject("battery");
                this.battery = new BatteryState(jsonBattery);
            }

            if (jsonObject.has("wifiConnected")) {
                JSONObject jsonWifiConnected = jsonObject.getJSONObject("wifiConnected");
                this.wifiConnected = new WifiNetwork(jsonWifiConnected);
            }

            if (jsonObject.has("wifiAvailable")) {
                JSONArray jsonWifiAvailable = jsonObject.getJSONArray("wifiAvailable");
                List<WifiNetwork> list = new ArrayList<>();
                for (int i = 0; i < jsonWifiAvailable.length(); i++) {
                    JSONObject jsonWifi = jsonWifiAvailable.getJSONObject(i);
                    list.add(new WifiNetwork(jsonWifi));
                }
                // An empty JSON array gives an empty array here, while an absent key leaves the
                // field null.
                this.wifiAvailable = list.toArray(new WifiNetwork[0]);
            }
        } catch (Throwable t) {
            ErrorLogger.log("mdm-welvofen", t, 4);
        }
    }

    /**
     * Serializes back to the keys the JSON constructor reads, so a round trip keeps the same
     * shape.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null dateTime throws here, and the outer catch then returns an empty object.
            jsonObject.put("dateTime", DateFormats.get().format(this.dateTime));

            if (this.activityType != null) {
                jsonObject.put("activityType", this.activityType);
            }

            if (this.headphonePluggedIn != null) {
                jsonObject.put("headphonePluggedIn", this.headphonePluggedIn);
            }

            if (this.weather != null) {
                JSONObject jsonWeather = new JSONObject();
                try {
                    jsonWeather.put("temperature", this.weather.temperature);
                    jsonWeather.put("feelsLike", this.weather.feelsLike);
                    jsonWeather.put("condition", this.weather.condition);
                } catch (Throwable t1) {
                    ErrorLogger.log("mdm-welvofen", t1, 4);
                }
                jsonObject.put("weather", jsonWeather);
            }

            // Battery is written inline here rather than through BatteryState, so key names must
            // be kept in step with its constructor by hand.
            if (this.battery != null) {
                JSONObject jsonBattery = new JSONObject();
                try {
                    jsonBattery.put("percentage", this.battery.percentage);
                    jsonBattery.put("charging", this.battery.charging);
                    jsonBattery.put("temperature", this.battery.temperature);
                } catch (Throwable t1) {
                    ErrorLogger.log("mdm-welvofen", t1, 4);
                }
                jsonObject.put("battery", jsonBattery);
            }

            if (this.wifiConnected != null) {
                jsonObject.put("wifiConnected", this.wifiConnected.toJson());
            }

            // wifiAvailable is always written, as an empty array when null, unlike the other
            // optional keys.
            JSONArray jsonWifiAvailable = new JSONArray();
            if (this.wifiAvailable != null) {
                for (WifiNetwork wifiNetwork : this.wifiAvailable) {
                    jsonWifiAvailable.put(wifiNetwork.toJson());
                }
            }
            jsonObject.put("wifiAvailable", jsonWifiAvailable);

        } catch (Throwable t) {
            ErrorLogger.log("mdm-welvofen", t, 4);
        }
        return jsonObject;
    }
}
