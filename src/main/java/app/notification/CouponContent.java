/*
 * Describes a coupon's detail: a highlight flag, a url with its label, and an optional gallery of
 * GalleryItem entries, converted to and from org.json objects. highlight, url and label are
 * required when parsing and gallery is optional, with each element handed to GalleryItem. Failures
 * are logged and leave the remaining fields unset.
 */
package app.notification;

import logging.ErrorLogger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponContent implements Serializable {

  @SerializedName("highlight")
  private Boolean highlight;

  @SerializedName("url")
  private String url;

  @SerializedName("label")
  private String label;

  @SerializedName("gallery")
  private GalleryItem[] gallery;

  public final GalleryItem[] getGallery() {
    return gallery;
  }

  public final Boolean getHighlight() {
    return highlight;
  }

  public final String getLabel() {
    return label;
  }

  public final String getUrl() {
    return url;
  }

  public final JSONObject toJson() {
    final var json = new JSONObject();
    try {
      // A null highlight, url or label removes that key under org.json's put, so an object from
      // the no-argument constructor serializes as an empty object.
      json.put("highlight", highlight);
      json.put("url", url);
      json.put("label", label);

      final var ja = new JSONArray();
      if (gallery != null) {
        for (final var item : gallery) {
          ja.put(item.toJson());
        }
        json.put("gallery", ja);
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }

  public CouponContent(final JSONObject json) {
    try {
      // getBoolean also accepts the strings "true" and "false"; any other value throws, which
      // skips url, label and gallery.
      highlight = json.getBoolean("highlight");
      url = json.getString("url");
      label = json.getString("label");

      if (json.has("gallery")) {
        final var ja = json.getJSONArray("gallery");
        final var ga = new ArrayList<GalleryItem>();
        for (int i = 0; i < ja.length(); i++) {
          final var item = ja.getJSONObject(i);
          ga.add(new GalleryItem(item));
        }
        // Set only once all elements are read, so a bad element leaves gallery null.
        gallery = ga.toArray(new GalleryItem[0]);
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
  }

  public CouponContent() {
  }
}
