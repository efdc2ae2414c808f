/*
 * Holds a timestamped list of Offer objects and converts it to and from org.json form, with each
 * offer handled by Offer's own toJson and JSONObject constructor. Dates use the shared DateFormats
 * formatter. The no-argument constructor gives a ready, empty bundle, while the JSON constructor
 * leaves absent keys null. Failures are logged and the partly built result is kept.
 */
package app.notification;

import logging.ErrorLogger;

import app.mdm.core.DateFormats;
import app.mdm.core.DateParser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductBundle implements Serializable {

    @SerializedName("dateTime")
    private Date dateTime;

    @SerializedName("products")
    private Offer[] products;




    public final Date getDateTime() {
        return dateTime;
    }

    public final Offer[] getProducts() {
        return products;
    }

    public final void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public final void setProducts(Offer[] products) {
        this.products = products;
    }



    public final JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            DateFormat formatter = DateFormats.getFormatter();

            // A null dateTime is skipped instead of being formatted.
            if ( dateTime != null)
            json.put("dateTime",formatter.format(dateTime));

            JSONArray offers = new JSONArray();

            // The products key appears only when the array is non-null, so an empty array still
            // writes an empty list.
            if (products != null) {
            for(Offer offer:this.products){
                JSONObject _offer = offer.toJson();
                offers.put( _offer );
            }
            json.put("products",offers);
            }

        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
        return json;
    }

    /**
     * Both keys are optional; a missing one leaves its field null, unlike the no-argument
     * constructor.
     */
    public ProductBundle(JSONObject json) {
        try {
            DateParser formatter = DateFormats.getFormatter();
            if(json.has("dateTime"))
                this.dateTime = formatter.parse(json.getString("dateTime"));

            if(json.has("products")){
                JSONArray jarray = json.getJSONArray("products");
                List<Offer> list = new ArrayList<Offer>();
                for(int i=0;i<jarray.length();i++){
                    JSONObject each =  jarray.getJSONObject(i);
                    // Offer logs its own failures, so a malformed offer is still added, partly
                    // filled, without stopping the loop.
                    list.add( new Offer( each ) );
                }
                this.products = list.toArray(new Offer[]{});
            }

        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
    }

    /**
     * Defaults to the current time and an empty offer array, so toJson on a new bundle writes both
     * keys.
     */
    public ProductBundle() {
        this.dateTime = new Date();
        this.products = new Offer[]{};
    }


}
