/*
 * Holds a timestamped array of Coupon objects and converts it to and from org.json objects,
 * handing each element to Coupon's own toJson and JSON constructor. dateTime is formatted and
 * parsed with the shared DateFormats object. The no-argument constructor supplies the current time
 * and an empty array. Errors are logged instead of thrown.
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coupon inbox batch.
 */
public class CouponBatch implements Serializable {

  @SerializedName("dateTime")
  private Date dateTime;

  @SerializedName("coupons")
  private Coupon[] coupons;

  public final Coupon[] getCoupons() {
    return coupons;
  }

  public final Date getDateTime() {
    return dateTime;
  }

  public final void setCoupons(final Coupon[] coupons) {
    this.coupons = coupons;
  }

  public final void setDateTime(final Date dateTime) {
    this.dateTime = dateTime;
  }

  public final JSONObject toJson() {
    final var json = new JSONObject();
    try {
      final DateFormat format = DateFormats.getParser();
      if (dateTime != null) {
        json.put("dateTime", format.format(dateTime));
      }
      final var aj = new JSONArray();
      // A null array drops the coupons key entirely, while an empty array still writes an empty
      // list.
      if (coupons != null) {
        for (final var v : coupons) {
          aj.put(v.toJson());
        }
        json.put("coupons", aj);
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }

  /**
   * Keys absent from the input leave their fields null, unlike the defaults set by the no-argument
   * constructor.
   */
  public CouponBatch(final JSONObject json) {
    try {
      final DateParser parser = DateFormats.getParser();
      if (json.has("dateTime")) {
        dateTime = parser.parse(json.getString("dateTime"));
      }
      if (json.has("coupons")) {
        final var aj = json.getJSONArray("coupons");
        final var list = new ArrayList<Coupon>();
        for (int i = 0; i < aj.length(); i++) {
          final var c = aj.getJSONObject(i);
          list.add(new Coupon(c));
        }
        // Assigned only after the loop completes, so a non-object element leaves coupons null. A
        // failing Coupon only logs, because its constructor catches its own errors.
        coupons = list.toArray(new Coupon[0]);
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
  }

  public CouponBatch() {
    dateTime = new Date();
    coupons = new Coupon[0];
  }
}
