/*
 * Holds a timestamped batch of InboxMessage entries and converts it to and from org.json objects.
 * The JSON constructor parses dateTime with the shared DateFormats parser and builds one message
 * per array element. toJson writes the same keys back with the same formatter, so a round trip
 * keeps the key names. Any exception in either direction is logged and swallowed, so callers still
 * get an object, possibly with fields left unset.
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
 * App Install inbox batch.
 */
public class AppInstallBatch implements Serializable {

  @SerializedName("dateTime")
  private Date dateTime;

  @SerializedName("appInstall")
  private InboxMessage[] appInstall;

  public final InboxMessage[] getAppInstalls() {
    return appInstall;
  }

  public final Date getDateTime() {
    return dateTime;
  }

  public final void setAppInstall(final InboxMessage[] appInstall) {
    this.appInstall = appInstall;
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
      // Without the array, the appInstall key is left out entirely rather than written as an empty
      // list.
      if (appInstall != null) {
        for (final var v : appInstall) {
          aj.put(v.toJson());
        }
        json.put("appInstall", aj);
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }

  /**
   * Unlike the no-argument constructor, fields absent from the JSON stay null; for example {}
   * yields a null dateTime and a null appInstall.
   */
  public AppInstallBatch(final JSONObject json) {
    try {
      final DateParser parser = DateFormats.getParser();
      if (json.has("dateTime")) {
        dateTime = parser.parse(json.getString("dateTime"));
      }
      if (json.has("appInstall")) {
        final var aj = json.getJSONArray("appInstall");
        final var list = new ArrayList<InboxMessage>();
        for (int i = 0; i < aj.length(); i++) {
          final var c = aj.getJSONObject(i);
          list.add(new InboxMessage(c));
        }
        // Assigned only after every element is read, so a non-object element aborts the loop and
        // leaves appInstall null rather than partly filled.
        appInstall = list.toArray(new InboxMessage[0]);
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
  }

  /**
   * Defaults to the current time and an empty array, so a fresh batch serializes as dateTime plus
   * an empty appInstall list.
   */
  public AppInstallBatch() {
    dateTime = new Date();
    appInstall = new InboxMessage[0];
  }
}
