/*
 * Sends one share report for a message on its own thread, passing the work to
 * NotificationInbox.reportShare and logging any Throwable it throws.
 */
package app.inbox;

import android.content.Context;

import logging.ErrorLogger;

import app.notification.InAppMessage;

public final class NotificationShareTask extends Thread {
    public final InAppMessage notification;
    public final Context context;

    public NotificationShareTask(Context context, InAppMessage notification) {
        this.notification = notification;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            NotificationInbox.reportShare(context, notification);
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-notification", new Throwable("Could not process status.", cause), 4);
        }
    }
}
