/*
 * Sends one delete report for a message on its own thread, passing the work to
 * NotificationInbox.reportDelete and logging anything it throws instead of letting the thread die.
 */
package app.inbox;

import android.content.Context;

import logging.ErrorLogger;

import app.notification.InAppMessage;

public final class NotificationDeleteTask extends Thread {
    public final InAppMessage notification;
    public final Context context;

    public NotificationDeleteTask(Context context, InAppMessage notification) {
        this.notification = notification;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            NotificationInbox.reportDelete(context, notification);
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-notification", new Throwable("Could not process status.", cause), 4);
        }
    }
}
