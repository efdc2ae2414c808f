/*
 * Posts a given notification under a given id through the service's NotificationManager. As a
 * Runnable, the call can be deferred to another thread or a handler.
 */
package app.work;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotificationRunnable implements Runnable {

    public final SystemForegroundService self;
    public final int notificationId;
    public final Notification notification;

    public ForegroundNotificationRunnable(SystemForegroundService self, int notificationId,
                                          Notification notification) {
        this.self = self;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public final void run() {
        // Posting under an id that is already shown replaces that notification instead of adding a
        // second one, so repeated runs keep a single entry.
        self.getSystemService(NotificationManager.class).notify(notificationId, notification);
    }
}
