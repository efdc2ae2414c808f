/*
 * Builds a new high-importance notification channel with a fixed ID and display name on every
 * call.
 */
package app.inbox;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelFactory {
   public static NotificationChannel create() {
       return new NotificationChannel("handsMDM",
               "Campaign Alerts",
               NotificationManager.IMPORTANCE_HIGH);
   }
}
