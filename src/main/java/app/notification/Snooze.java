/*
 * Pairs an InAppMessage with a dateLater time and writes both to an org.json object, formatting
 * the date with the shared DateFormats formatter.
 */
package app.notification;

import logging.ErrorLogger;

import app.mdm.core.DateFormats;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Snooze message.
 */
public final class Snooze implements Serializable {

  public InAppMessage data;

  public Date dateLater;

  public final JSONObject toJson() {
    final var json = new JSONObject();
    try {
      final DateFormat format = DateFormats.getParser();
      // data must be set: if it is null, the exception is logged and dateLater is not written
      // either.
      json.put("data", data.toJson());
      if (dateLater != null) {
        json.put("dateLater", format.format(dateLater));
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }
}
