/*
 * Records which inbox tabs are active and which one is selected, converting between
 * TabsHolder.InboxTab values and org.json. Parsing maps tab names case-insensitively through the
 * same four-way switch for both activeTabs and selectedTab. toJson writes each tab's value field
 * back. Errors are logged instead of thrown.
 */
package app.notification;

import logging.ErrorLogger;

import app.inbox.TabsHolder;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Inbox payload.
 */
public final class Inbox implements Serializable {

  /**
   * May contain null entries when the input named a tab the switch does not recognise.
   */
  public TabsHolder.InboxTab[] activeTabs;

  public TabsHolder.InboxTab selectedTab;

  public final JSONObject toJson() {
    final var json = new JSONObject();
    try {
      final var ja = new JSONArray();
      if (activeTabs != null) {
        for (final var tab : activeTabs) {
          // Each tab is written as its value field, and every entry must be non-null for the
          // activeTabs key to be written.
          ja.put(tab.value);
        }
        json.put("activeTabs", ja);
      }
      // selectedTab must be set; when it is null, the exception is logged and the key is omitted.
      json.put("selectedTab", selectedTab.value);
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
    return json;
  }

  public Inbox(final JSONObject json) {
    try {
      if (json.has("activeTabs")) {
        final var ja = json.getJSONArray("activeTabs");
        final var list = new ArrayList<TabsHolder.InboxTab>();
        for (int i = 0; i < ja.length(); i++) {
          final var c = ja.getString(i);
          // unknown tab names are kept as null entries
          TabsHolder.InboxTab tab = null;
          // Lowercasing lets mixed-case names match: for example, "appInstall" becomes
          // "appinstall" and maps to APPINSTALL.
          switch (c.toLowerCase()) {
            case "notifications":
              tab = TabsHolder.InboxTab.NOTIFICATIONS;
              break;
            case "marketplace":
              tab = TabsHolder.InboxTab.MARKETPLACE;
              break;
            case "coupons":
              tab = TabsHolder.InboxTab.COUPONS;
              break;
            case "appinstall":
              tab = TabsHolder.InboxTab.APPINSTALL;
              break;
          }
          list.add(tab);
        }
        activeTabs = list.toArray(new TabsHolder.InboxTab[0]);
      }

      // An unrecognised name sets selectedTab to null rather than leaving its previous value.
      if (json.has("selectedTab")) {
        TabsHolder.InboxTab tab = null;
        final var c = json.getString("selectedTab");
        switch (c.toLowerCase()) {
          case "notifications":
            tab = TabsHolder.InboxTab.NOTIFICATIONS;
            break;
          case "marketplace":
            tab = TabsHolder.InboxTab.MARKETPLACE;
            break;
          case "coupons":
            tab = TabsHolder.InboxTab.COUPONS;
            break;
          case "appinstall":
            tab = TabsHolder.InboxTab.APPINSTALL;
            break;
        }
        selectedTab = tab;
      }
    } catch (final Throwable thr) {
      ErrorLogger.log("mdm-notification", thr, 4);
    }
  }

  public Inbox() {
  }
}
