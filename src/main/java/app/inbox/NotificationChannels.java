/*
 * Builds the default-importance channel whose id NotificationPoster posts to; NotificationChannel
 * exists only from API 26, so the caller checks the version first.
 */
package app.inbox;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static NotificationChannel createChannel() {
        String id = "handsMDM";
        String name = "Hands MDM";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        return new NotificationChannel(id, name, importance);
    }
}
