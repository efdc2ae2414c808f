/*
 * Holds one payment option (currency, amount, description) and converts it to and from an org.json
 * object using the same keys as the Gson annotations. Exceptions in either direction are logged
 * and the partly built result is returned.
 */
package app.notification;

import logging.ErrorLogger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class PaymentCondition implements Serializable {

    @SerializedName("currency")
     private String currency;
    @SerializedName("amount")
    private Float amount;
    @SerializedName("description")
    private String description;

   public final Float getAmount() {
        return amount;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getDescription() {
        return description;
    }


    public final JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("currency",currency);
            json.put("amount",amount);
            json.put("description",description);


        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
        return json;
    }

    /**
     * Every key is required; a missing one is logged and leaves it and the later fields null.
     */
    public PaymentCondition(JSONObject json) {
        try {
            this.currency = json.getString("currency");
            // Narrowing to float loses precision beyond float range, so amounts may not round-trip
            // exactly.
            this.amount = (float)json.getDouble("amount");
            this.description = json.getString("description");
        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
    }

    public PaymentCondition() {
    }
}
