package app.notification;

import logging.ErrorLogger;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One entry of the notification inbox, stored under "MDMInboxNotificationItem[]" as
 * {"data": message, "unread": ..., "status": status.value} (NotificationDispatcher writes the same
 * shape).
 */
public final class InboxItem implements Serializable {

  public enum NotificationStatus {
    RECEIVED("RECEIVED"), NEW("NEW"), FAVORITE("FAVORITE"), BOOKMARKED("BOOKMARKED"), ARCHIVED("ARCHIVED");

    public final String value;

    NotificationStatus(final String value) {
      this.value = value;
    }

    /**
     * The status stored as value; a received message (stored RECEIVED by the dispatcher), or an
     * unknown or missing status, counts as NEW until it is favourited or archived.
     */
    public static NotificationStatus fromValue(final String value) {
      for (final NotificationStatus s : values())
        if (s != RECEIVED && s.value.equalsIgnoreCase(value)) return s;
      return NEW;
    }
  }

  public InAppMessage message;
  /**
   * Readers compare it with Boolean.TRUE, so null counts as read.
   */
  public Boolean unread = Boolean.TRUE;
  /**
   * RECEIVED lasts only until the item is read back from storage, since fromValue never returns
   * it.
   */
  public NotificationStatus status = NotificationStatus.RECEIVED;

  /** Reads a stored entry; an entry without "data" throws, so callers can skip it. */
  public InboxItem(final JSONObject json) throws org.json.JSONException {
    message = new InAppMessage(json.getJSONObject("data"));
    // A missing unread flag means unread.
    unread = json.optBoolean("unread", true);
    status = NotificationStatus.fromValue(json.optString("status", null));
  }

  public JSONObject toJson() {
    final var json = new JSONObject();
    try {
      json.put("data", message.toJson());
      // A null unread removes the key, and that reads back as unread.
      json.put("unread", unread);
      json.put("status", status.value);
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }
}
