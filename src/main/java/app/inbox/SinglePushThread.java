/*
 * Runs InAppManager.reportSingleItem with a fixed context, message and action string on its own
 * thread, so the caller doesn't wait for the report.
 */
package app.inbox;

import logging.ErrorLogger;

import android.content.Context;

import app.notification.InAppMessage;

public final class SinglePushThread extends Thread {
    public final Context context;
    public final InAppMessage pushItem;
    public final String action;

    public SinglePushThread(Context context, InAppMessage pushItem, String action) {
        this.pushItem = pushItem;
        this.action = action;
        this.context = context;

    }

    @Override public final void run() {
        try
        {
            InAppMessage pushItem = this.pushItem;
            String action = this.action;
            InAppManager.reportSingleItem(context, pushItem, action);
        } catch (Throwable th) {
            // Any throwable is caught and logged under the in-app tag, so a failed report ends the
            // thread quietly.
            ErrorLogger.log("mdm-inapp", new Throwable("Could not process single.", th), 4);
        }
    }
}
