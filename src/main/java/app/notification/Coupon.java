/*
 * Models one coupon entry with text fields, an optional end date, an unread flag and a nested
 * CouponContent, and converts it to and from org.json objects. The JSON constructor requires id,
 * title, body, category and content, and treats dateEnd, logo and unread as optional. toJson
 * writes them back, formatting dates with the shared DateFormats formatter. Exceptions are logged
 * rather than thrown, so a malformed entry still yields a Coupon holding whatever fields were read
 * before the failure.
 */
package app.notification;

import logging.ErrorLogger;

import app.mdm.core.DateFormats;
import app.mdm.core.DateParser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

import org.json.JSONObject;

public class Coupon implements Serializable {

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

  @SerializedName("category")
  private String category;

  /**
   * Starts true, so a coupon whose JSON has no unread key counts as unread; the no-argument
   * constructor keeps this default too.
   */
  @SerializedName("unread")
  private Boolean unread = true;

  @SerializedName("content")
  private CouponContent content;

  public final String getBody() {
    return body;
  }

  public final CouponContent getContent() {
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

  public final String getTitle() {
    return title;
  }

  public final Boolean getUnread() {
    return unread;
  }

  public final void setUnread(final Boolean unread) {
    this.unread = unread;
  }

  public final JSONObject toJson() {
    final var json = new JSONObject();
    try {
      final DateFormat format = DateFormats.getParser();
      // With org.json, putting a null value removes the key, so unset strings such as logo are
      // simply omitted from the output.
      json.put("id", id);
      json.put("title", title);
      json.put("body", body);
      if (dateEnd != null) {
        json.put("dateEnd", format.format(dateEnd));
      }
      json.put("logo", logo);
      json.put("category", category);
      json.put("unread", unread);

      // Content is written last; if it is null, the resulting exception is logged and the keys put
      // above are still returned.
      json.put("content", content.toJson());
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }

  public Coupon(final JSONObject json) {
    try {
      final DateParser parser = DateFormats.getParser();
      // Required keys are read with getString, which throws when the key is missing, and reading
      // stops there; for example, a missing title leaves body, dateEnd, category and content
      // unset.
      id = json.getString("id");
      title = json.getString("title");
      body = json.getString("body");
      if (json.has("dateEnd")) {
        dateEnd = parser.parse(json.getString("dateEnd"));
      }
      if (json.has("logo")) {
        logo = json.getString("logo");
      }
      category = json.getString("category");
      if (json.has("unread")) {
        unread = json.getBoolean("unread");
      }
      content = new CouponContent(json.getJSONObject("content"));
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
  }

  public Coupon() {
  }
}
