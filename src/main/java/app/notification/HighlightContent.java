/*
 * Has the same shape as CouponContent: a highlight flag, url, label and optional GalleryItem
 * gallery, converted to and from org.json objects and used as the content of InboxMessage. Parsing
 * requires highlight, url and label. Errors are logged and leave later fields unset.
 */
package app.notification;

import logging.ErrorLogger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HighlightContent implements Serializable {

  /**
   * Has no getter, so the flag is visible only through toJson output.
   */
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

  public final String getLabel() {
    return label;
  }

  public final String getUrl() {
    return url;
  }

  public final JSONObject toJson() {
    final var json = new JSONObject();
    try {
      json.put("highlight", highlight);
      json.put("url", url);
      json.put("label", label);

      final var ja = new JSONArray();
      // No gallery means no gallery key, while an empty array writes an empty list.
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

  public HighlightContent(final JSONObject json) {
    try {
      // Reading order matters: a missing or non-boolean highlight throws first, so url, label and
      // gallery stay null.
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
        gallery = ga.toArray(new GalleryItem[0]);
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
  }

  public HighlightContent() {
  }
}
