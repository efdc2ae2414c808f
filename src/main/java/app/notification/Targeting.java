/*
 * Holds audience targeting: category ids, a state and city, an optional inner Location fix, and
 * two flags saying whether categories and location were chosen. toJson and the JSONObject
 * constructor mirror each other, with Location converting itself and using the shared DateFormats
 * formatter for its timestamp. The flags start false and the mark methods only turn them on.
 * Exceptions are logged and leave a partly filled object or JSON.
 */
package app.notification;

import logging.ErrorLogger;

import app.mdm.core.DateFormats;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Targeting implements Serializable{

    @SerializedName("categories")
    private Integer[] categories;
    @SerializedName("isCategoriesSet")
    private Boolean categoriesSet = false;
    @SerializedName("location")
    private Location location;

    @SerializedName("state")
    private String state;
    @SerializedName("city")
    private String city;
    @SerializedName("isLocationSet")
    private Boolean locationSet = false;

    public final JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            // The categories key is written only when the array is non-null.
            if (this.categories != null) {
                for (Integer each : this.categories) {
                    array.put(each);
                }
                json.put("categories",array);
            }
            json.put("isCategoriesSet", categoriesSet);
             // Location is nested as its own JSON object and omitted when null.
             if ( location != null )
                 json.put("location", location.toJson() );

            json.put("state",state);
            json.put("city",city);
            json.put("isLocationSet",locationSet);

        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
        return json;

    }

    public Targeting(JSONObject json){
        try {
            if (json.has("categories")) {
                JSONArray array = json.getJSONArray("categories");
                List<Integer> list = new ArrayList<Integer>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getInt(i));
                }
                this.categories = list.toArray(new Integer[]{});

            }
            // isCategoriesSet is required; if it is missing, the exception skips location, state,
            // city and isLocationSet.
            this.categoriesSet = json.getBoolean("isCategoriesSet");


                if (json.has("location"))
                    this.location = new Location(json.getJSONObject("location"));

            if (json.has("state")) {
                this.state = json.getString("state");
            }
            if (json.has("city")) {
                this.city = json.getString("city");
            }
            // isLocationSet is required and read last, so any earlier failure leaves it false.
            this.locationSet = json.getBoolean("isLocationSet");
        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
    }

    /*
    * ############################################ GETTERS and SETTERS
    * */

    public final Integer[] getCategories() {
        return categories;
    }

    public final String getCity() {
        return city;
    }

    public final String getState() {
        return state;
    }

    public final Boolean getCategoriesSet() {
        return categoriesSet;
    }

    public final Boolean getLocationSet() {
        return locationSet;
    }
    public Targeting(){
        this.categoriesSet = false;
        this.locationSet = false;
    }


    public final void setCategories(Integer[] ids) {
        this.categories = ids;
    }

    /**
     * No method clears this flag once set.
     */
    public final void markCategoriesSet() {
        this.categoriesSet = true;
    }

    public final void setCity(String str) {
        this.city = str;
    }


    public final void setLocation(Location loc) {
       this.location = loc;
    }

    public final void markLocationSet() {
        this.locationSet = true;
    }

    public final void setState(String sigla) {
        this.state = sigla;
    }



      /*
    * ##################################################### HELPS CLASS
    * */

    public class Location implements Serializable {

        @SerializedName("dateTime")
        private Date dateTime;

        @SerializedName("latitude")
        private Double latitude;

        @SerializedName("longitude")
        private Double longitude;

        @SerializedName("altitude")
        private Double altitude;

        @SerializedName("accuracy")
        private Float accuracy;

        @SerializedName("speed")
        private Float speed;



        /**
         * A null dateTime makes the formatter throw, so the returned JSON is then empty.
         */
        public final JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                DateFormat formatter = DateFormats.getFormatter();
                json.put("dateTime",formatter.format(this.dateTime));
                json.put("latitude",this.latitude);
                json.put("longitude",this.longitude);
                json.put("altitude",this.altitude);
                json.put("accuracy",this.accuracy);
                json.put("speed",this.speed);
            } catch (Throwable e) {
                ErrorLogger.log("mdm-notification",e, 4);

            }
            return json;
        }

        /**
         * Every key is required; reading stops at the first missing one, leaving the fields after
         * it null.
         */
        public Location(JSONObject json) {
            try {
                DateFormat formatter = DateFormats.getFormatter();
                this.dateTime = formatter.parse(json.getString("dateTime"));
                this.latitude = json.getDouble("latitude");
                this.longitude = json.getDouble("longitude");
                this.altitude = json.getDouble("altitude");
                // accuracy and speed are narrowed from double to float.
                this.accuracy = (float) json.getDouble("accuracy");
                this.speed = (float) json.getDouble("speed");

            } catch (Throwable e) {
                ErrorLogger.log("mdm-notification",e, 4);
            }
        }

        /**
         * Direct constructor that stores the values exactly as given; because Location is an inner
         * class, a caller needs a Targeting instance to create one.
         */
        public Location(Date d, Double lat,Double lon, Double alt, Float a, Float v) {
            this.dateTime = d;
            this.latitude = lat;
            this.longitude = lon;
            this.altitude = alt;
            this.accuracy = a;
            this.speed = v;
        }
    }
}
