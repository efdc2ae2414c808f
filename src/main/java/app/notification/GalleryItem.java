/*
 * Represents one gallery entry with an id, picture, optional caption and url, read from and
 * written to org.json objects. id, picture and url are required when parsing and caption is
 * optional; exceptions are logged, not thrown.
 */
package app.notification;

import logging.ErrorLogger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class GalleryItem implements Serializable {

  @SerializedName("id")
  private String id;

  @SerializedName("picture")
  private String picture;

  @SerializedName("caption")
  private String caption;

  @SerializedName("url")
  private String url;

  public final String getCaption() {
    return caption;
  }

  public final String getId() {
    return id;
  }

  public final String getPicture() {
    return picture;
  }

  public final String getUrl() {
    return url;
  }

  public final JSONObject toJson() {
    final var json = new JSONObject();
    try {
      json.put("id", id);
      json.put("picture", picture);
      // Caption is written only when set; null id, picture or url values are dropped as well,
      // since org.json removes keys put with null.
      if (caption != null) {
        json.put("caption", caption);
      }
      json.put("url", url);
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }

  public GalleryItem(final JSONObject json) {
    try {
      // A missing id throws before any other field is read, leaving all four fields null.
      id = json.getString("id");
      picture = json.getString("picture");
      if (json.has("caption")) {
        caption = json.getString("caption");
      }
      url = json.getString("url");
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
  }

  public GalleryItem() {
  }
}
