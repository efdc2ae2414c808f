package app.helpers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

/** R8's outline of AppWidgetManager.requestPinAppWidget (API 26). */
public final class WidgetPinRequester {
    public static boolean request(AppWidgetManager manager, ComponentName provider, PendingIntent callback) {
        // No extras are passed to the provider. false means the launcher can't pin widgets.
        return manager.requestPinAppWidget(provider, null, callback);
    }
}
