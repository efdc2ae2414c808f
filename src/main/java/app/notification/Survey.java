package app.notification;

import logging.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The survey section of a push payload, shown by SurveyDialogTask: a text answer (TEXT) or a
 * choice among options (SINGLE or MULTIPLE), with up to three buttons.
 */
public final class Survey implements Serializable {

  public enum Type { TEXT, SINGLE, MULTIPLE }

  public Type type;
  public String title;
  public String description;
  public String positiveText;
  public String negativeText;
  public String neutralText;
  public WebViewTarget[] options;

  /** Reads the survey section; an unknown type counts as MULTIPLE, errors are logged. */
  public Survey(final JSONObject json) {
    try {
      // Case-insensitive: "single" and "Single" both read as SINGLE. Locale.ROOT keeps the
      // upper-casing the same on every device locale. A missing type reads as MULTIPLE.
      final String t = json.optString("type", "MULTIPLE").toUpperCase(Locale.ROOT);
      type = "TEXT".equals(t) ? Type.TEXT : "SINGLE".equals(t) ? Type.SINGLE : Type.MULTIPLE;
      title = json.has("title") ? json.getString("title") : null;
      description = json.has("description") ? json.getString("description") : null;
      positiveText = json.has("positiveText") ? json.getString("positiveText") : null;
      negativeText = json.has("negativeText") ? json.getString("negativeText") : null;
      neutralText = json.has("neutralText") ? json.getString("neutralText") : null;
      final var list = new ArrayList<WebViewTarget>();
      final JSONArray ja = json.optJSONArray("options");
      // A missing "options" array gives an empty options array, not null, once parsing gets this
      // far.
      for (int i = 0; ja != null && i < ja.length(); i++) {
        final JSONObject o = ja.getJSONObject(i);
        final var option = new WebViewTarget();
        // The null default keeps a missing title or url as null rather than an empty string.
        option.title = o.optString("title", null);
        option.url = o.optString("url", null);
        list.add(option);
      }
      options = list.toArray(new WebViewTarget[0]);
    } catch (final Throwable thr) {
      // The constructor never throws. Fields read before the failure keep their values, and the
      // rest stay null.
      ErrorLogger.log("mdm-notification", thr, 4);
    }
  }

  public JSONObject toJson() {
    final var json = new JSONObject();
    try {
      // JSONObject.put with a null value removes the key, so null fields are left out of the
      // output.
      json.put("type", type != null ? type.name() : null);
      json.put("title", title);
      json.put("description", description);
      json.put("positiveText", positiveText);
      json.put("negativeText", negativeText);
      json.put("neutralText", neutralText);
      final var ja = new JSONArray();
      if (options != null) {
        for (final var option : options) {
          ja.put(new JSONObject().put("title", option.title).put("url", option.url));
        }
      }
      // "options" is always written, as an empty array when there are none.
      json.put("options", ja);
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }
}
