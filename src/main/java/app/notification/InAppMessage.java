package app.notification;

import app.mdm.core.DateFormats;

import logging.ErrorLogger;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One MDM push message (the "data" of a push, of an inbox entry and of an in-app entry): what it
 * shows (title, body, image), where it goes (channels), what it is (types), its campaign ids for
 * the reports, its validity window and its payload sections. Read from and written to JSON under
 * the field names; dates in the MDM date format.
 */
public final class InAppMessage implements Serializable {

  public enum Channel { PUSH, INBOX, IN_APP }

  public enum Type { NOTIFICATION, SURVEY, INBOX }

  /** Text of the message for one channel. */
  public static final class Part implements Serializable {
    public String text;
  }

  /** The per-channel texts: content.inbox for the inbox entry, content.inApp for the in-app one. */
  public static final class Content implements Serializable {
    public Part inbox;
    public Part inApp;
  }

  public String id;
  public String title;
  public String body;
  public String imageUrl;
  public String imageKey;
  public String campaign;
  public String pushset;
  public Date date;
  public Date dateStart;
  public Date dateEnd;
  public boolean silent;
  /**
   * Empty by default, so hasChannel and hasType work when the JSON lacks these arrays or parsing
   * stopped early.
   */
  public Channel[] channels = new Channel[0];
  public Type[] types = new Type[0];
  public String[] conversionUrls;
  public String[] pingUrls;
  /**
   * content is never null after construction, but its parts may be.
   */
  public Content content = new Content();
  public NotificationPayload payload;

  public InAppMessage(final JSONObject json) {
    // One try covers every field. The first bad one (an unparsable date, an unknown channel name)
    // stops parsing and is logged, not thrown, and later fields keep their defaults.
    try {
      final DateFormat format = DateFormats.dateFormat();
      // A missing key gives null, not "".
      id = json.optString("id", null);
      title = json.optString("title", null);
      body = json.optString("body", null);
      imageUrl = json.optString("imageUrl", null);
      imageKey = json.optString("imageKey", null);
      campaign = json.optString("campaign", null);
      pushset = json.optString("pushset", null);
      silent = json.optBoolean("silent", false);
      // A message without a date is dated at the moment it is parsed.
      date = json.has("date") ? format.parse(json.getString("date")) : new Date();
      dateStart = json.has("dateStart") ? format.parse(json.getString("dateStart")) : null;
      dateEnd = json.has("dateEnd") ? format.parse(json.getString("dateEnd")) : null;
      final String[] channelNames = strings(json.optJSONArray("channels"));
      channels = new Channel[channelNames != null ? channelNames.length : 0];
      for (int i = 0; i < channels.length; i++)
        channels[i] = Channel.valueOf(channelNames[i].toUpperCase(Locale.ROOT));
      final String[] typeNames = strings(json.optJSONArray("types"));
      types = new Type[typeNames != null ? typeNames.length : 0];
      for (int i = 0; i < types.length; i++)
        types[i] = Type.valueOf(typeNames[i].toUpperCase(Locale.ROOT));
      // Null, not an empty array, when the key is missing.
      conversionUrls = strings(json.optJSONArray("conversionUrls"));
      pingUrls = strings(json.optJSONArray("pingUrls"));
      final JSONObject c = json.optJSONObject("content");
      if (c != null) {
        content.inbox = part(c.optJSONObject("inbox"));
        content.inApp = part(c.optJSONObject("inApp"));
      }
      if (json.has("payload"))
        payload = new NotificationPayload(json.getJSONObject("payload"));
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
  }

  public boolean hasChannel(final Channel channel) {
    for (final Channel c : channels)
      if (c == channel) return true;
    return false;
  }

  public boolean hasType(final Type type) {
    for (final Type t : types)
      if (t == type) return true;
    return false;
  }

  /**
   * Writes the keys the constructor reads, with enum names that upper-case to themselves, so a
   * written message reads back.
   */
  public JSONObject toJson() {
    final var json = new JSONObject();
    try {
      final DateFormat format = DateFormats.dateFormat();
      // put with a null value removes the key, so null fields are left out and read back as null.
      json.put("id", id).put("title", title).put("body", body).put("imageUrl", imageUrl)
          .put("imageKey", imageKey).put("campaign", campaign).put("pushset", pushset)
          .put("silent", silent);
      // The date is written only when set. A message read back without one is dated at that read.
      if (date != null) json.put("date", format.format(date));
      if (dateStart != null) json.put("dateStart", format.format(dateStart));
      if (dateEnd != null) json.put("dateEnd", format.format(dateEnd));
      final var ja = new JSONArray();
      for (final Channel c : channels) ja.put(c.name());
      json.put("channels", ja);
      final var jt = new JSONArray();
      for (final Type t : types) jt.put(t.name());
      json.put("types", jt);
      if (conversionUrls != null) json.put("conversionUrls", new JSONArray(conversionUrls));
      if (pingUrls != null) json.put("pingUrls", new JSONArray(pingUrls));
      final var c = new JSONObject();
      // Only the parts that exist are written, but a content object is always written, possibly
      // empty.
      if (content.inbox != null) c.put("inbox", new JSONObject().put("text", content.inbox.text));
      if (content.inApp != null) c.put("inApp", new JSONObject().put("text", content.inApp.text));
      json.put("content", c);
      if (payload != null) json.put("payload", payload.toJson());
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }

  private static String[] strings(final JSONArray ja) {
    if (ja == null) return null;
    final String[] out = new String[ja.length()];
    // optString turns non-string entries into text.
    for (int i = 0; i < out.length; i++) out[i] = ja.optString(i);
    return out;
  }

  private static Part part(final JSONObject json) {
    if (json == null) return null;
    final Part p = new Part();
    // A part without text gets "" rather than null.
    p.text = json.optString("text", "");
    return p;
  }
}
