/*
 * Cancels the notification with a given id through the service's NotificationManager. As a
 * Runnable, it can be handed to a handler or an executor to run later.
 */
package app.work;

import android.app.NotificationManager;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {

    public final SystemForegroundService self;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService self, int notificationId) {
        this.self = self;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        // Cancelling an id that has no notification showing does nothing.
        self.getSystemService(NotificationManager.class).cancel(notificationId);
    }
}
