/*
 * Carries one message, its status and read flag to a background thread that calls
 * NotificationInbox.reportStatus once started. The fields are final and set in the constructor, so
 * the report sends exactly the values the task was built with, and any Throwable is logged rather
 * than ending the thread.
 */
package app.inbox;

import android.content.Context;

import logging.ErrorLogger;

import app.notification.InAppMessage;
import app.notification.InboxItem;

public final class NotificationStatusTask extends Thread {
    public final boolean read;
    public final InboxItem.NotificationStatus status;
    public final InAppMessage notification;
    public final Context context;

    public NotificationStatusTask(InAppMessage notification, InboxItem.NotificationStatus status, boolean read, Context context) {
        this.notification = notification;
        this.status = status;
        this.read = read;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            NotificationInbox.reportStatus(notification, status, read, context);
        } catch (Throwable cause) {
            ErrorLogger.log("mdm-notification", new Throwable("Could not process status.", cause), 4);
        }
    }
}
