/*
 * Gathers the optional sections of a notification (webView, inbox, survey, gallery and highlight),
 * parsing them from an org.json object and writing them back in toJson. Inbox, Survey and
 * GalleryItem parse their own parts. WebView2 and Highlight are filled inline inside nested try
 * blocks. Sections are read in a fixed order, so an exception outside those nested blocks skips
 * every section after it.
 */
package app.notification;

import logging.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Notification payload.
 */
public final class NotificationPayload implements Serializable {

  public final WebView2 webView;

  public final Inbox inbox;

  public final Survey survey;

  /**
   * Null when the input has no gallery key, which is distinct from an empty array.
   */
  public final GalleryItem[] gallery;

  public final Highlight highlight;

  /**
   * Reads the optional webView, inbox, survey, gallery and highlight sections; errors are logged.
   */
  public NotificationPayload(final JSONObject json) {
    WebView2 webView2 = null;
    Inbox inbox = null;
    Survey survey = null;
    GalleryItem[] gallery = null;
    Highlight highlight = null;
    try {
      if (json.has("webView")) {
        final var v = json.getJSONObject("webView");
        webView2 = new WebView2();
        // The inner catch keeps the WebView2 object even when a key is missing, so a webView with
        // a title but no url yields a WebView2 with a null url, and parsing continues to inbox.
        try {
          webView2.title = v.getString("title");
          webView2.url = v.getString("url");
        } catch (final Throwable thr) {
          ErrorLogger.log("mdm-notification", thr, 4);
        }
      }
      if (json.has("inbox")) {
        final var v = json.getJSONObject("inbox");
        inbox = new Inbox(v);
      }
      if (json.has("survey")) {
        final var v = json.getJSONObject("survey");
        survey = new Survey(v);
      }
      if (json.has("gallery")) {
        final var ja = json.getJSONArray("gallery");
        final var list = new ArrayList<GalleryItem>();
        for (int i = 0; i < ja.length(); i++) {
          final var value = ja.getJSONObject(i);
          list.add(new GalleryItem(value));
        }
        gallery = list.toArray(new GalleryItem[0]);
      }
      if (json.has("highlight")) {
        final var v = json.getJSONObject("highlight");
        highlight = new Highlight();
        try {
          // The flag is read from the key inbox inside the highlight object, and toJson writes it
          // back under the same key.
          highlight.highlight = v.getBoolean("inbox");
        } catch (final Throwable thr) {
          ErrorLogger.log("mdm-notification", thr, 4);
        }
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    // The fields are final, so parsing goes into locals and all five are assigned here, outside
    // the try, whatever happened above; sections that failed or were absent stay null.
    webView = webView2;
    this.inbox = inbox;
    this.survey = survey;
    this.gallery = gallery;
    this.highlight = highlight;
  }

  public JSONObject toJson() {
    final var json = new JSONObject();
    try {
      if (webView != null) {
        final var v = new JSONObject();
        try {
          v.put("title", webView.title);
          v.put("url", webView.url);
        } catch (final Throwable thr) {
          ErrorLogger.log("mdm-notification", thr, 4);
        }
        json.put("webView", v);
      }
      if (inbox != null) {
        json.put("inbox", inbox.toJson());
      }
      if (survey != null) {
        json.put("survey", survey.toJson());
      }
      // A null gallery omits the key, while an empty one writes an empty list.
      final var ja = new JSONArray();
      if (gallery != null) {
        for (final var item : gallery) {
          ja.put(item.toJson());
        }
        json.put("gallery", ja);
      }
      if (highlight != null) {
        final var v = new JSONObject();
        try {
          v.put("inbox", highlight.highlight);
        } catch (final Throwable thr) {
          ErrorLogger.log("mdm-notification", thr, 4);
        }
        // An unset flag still produces an empty highlight object in the output, because org.json
        // drops null values.
        json.put("highlight", v);
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }

}
