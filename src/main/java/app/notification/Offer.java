/*
 * Converts a priced offer between org.json objects and fields, with Gson annotations naming the
 * same keys. Nested payment conditions and the Highlight2 content block are converted through
 * their own toJson and JSONObject constructors, so the offer's JSON embeds theirs. Dates pass
 * through the shared DateFormats formatter in both directions. Every failure is logged and leaves
 * a partly filled object or JSON.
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

public class Offer implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("dateEnd")
    private Date dateEnd;
    @SerializedName("logo")
    private String logo;

    @SerializedName("priceCurrency")
    private String priceCurrency;
    @SerializedName("priceAmount")
    private Float priceAmount;
    @SerializedName("priceDescription")
    private String priceDescription;

    /**
     * Starts as true, so an offer built from JSON without an unread key counts as unread.
     */
    @SerializedName("unread")
    private Boolean unread = true;


    @SerializedName("paymentConditions")
    private PaymentCondition[] paymentConditions;


    @SerializedName("content")
    private Highlight2 content;


    public final String getBody() {
        return body;
    }

    public final Highlight2 getContent() {
        return content;
    }

    public final Date getDateEnd() {
        return dateEnd;
    }

    public final String getId() {
        return id;
    }

    public final String getLogo() {
        return logo;
    }

    public final PaymentCondition[] getPaymentConditions() {
        return paymentConditions;
    }

    public final Float getPriceAmount() {
        return priceAmount;
    }

    public final String getPriceCurrency() {
        return priceCurrency;
    }

    public final String getPriceDescription() {
        return priceDescription;
    }

    public final String getTitle() {
        return title;
    }

    public final Boolean getUnread() {
        return unread;
    }

    public final void setUnread(Boolean unread) {
        this.unread = unread;
    }

    /**
     * Writes fields in order, so an exception stops the output at the key where it occurred.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            DateFormat formatter = DateFormats.getFormatter();
            json.put("id",id);
            json.put("title",title);
            json.put("body",body);
            // A null dateEnd is skipped instead of being passed to the formatter.
            if ( dateEnd != null)
            json.put("dateEnd",formatter.format(dateEnd));
            json.put("logo",logo);
            json.put("priceCurrency",priceCurrency);
            json.put("priceAmount",priceAmount);
             json.put("priceDescription",priceDescription);
            json.put("unread",unread);

            JSONArray paymArray = new JSONArray();

            // With no conditions the key is still written, as an empty array.
            if (paymentConditions != null)
            for(PaymentCondition payment:this.paymentConditions){
                JSONObject paym = payment.toJson();
                paymArray.put( paym );
            }

            json.put("paymentConditions",paymArray);

            // If content is null this throws, the catch logs it, and the JSON is returned without
            // a content key.
            json.put("content",content.toJson());

        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
        return json;
    }

    /**
     * id, title, body, priceCurrency, priceAmount, priceDescription and content are required;
     * dateEnd, logo, unread and paymentConditions are optional.
     */
    public Offer(JSONObject json) {
        try {
            DateParser formatter = DateFormats.getFormatter();
            this.id = json.getString("id");
            this.title = json.getString("title");
            this.body = json.getString("body");
            if(json.has("dateEnd"))
                this.dateEnd = formatter.parse(json.getString("dateEnd"));
            if(json.has("logo"))
                this.logo = json.getString("logo");
            this.priceCurrency = json.getString("priceCurrency");
            // The double is narrowed to float, so precision beyond float is lost; for example
            // 19.99 is stored as the nearest float.
            this.priceAmount = (float)json.getDouble("priceAmount");
            this.priceDescription = json.getString("priceDescription");

            // When the key is absent the field keeps its default of true.
            if( json.has("unread")){
                this.unread = json.getBoolean("unread");
            }

            if(json.has("paymentConditions")){
                JSONArray jarray = json.getJSONArray("paymentConditions");
                List<PaymentCondition> list = new ArrayList<PaymentCondition>();
                for(int i=0;i<jarray.length();i++){
                    JSONObject each =  jarray.getJSONObject(i);
                    list.add( new PaymentCondition( each ) );
                }
                this.paymentConditions = list.toArray(new PaymentCondition[]{});
            }

            // Read last, so a failure on any earlier required key leaves content null.
            this.content = new Highlight2( json.getJSONObject("content"));

        } catch (Throwable e) {
            ErrorLogger.log("mdm-notification",e, 4);
        }
    }

    public Offer() {
    }

}
