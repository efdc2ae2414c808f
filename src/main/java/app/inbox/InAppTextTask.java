/*
 * Sends a text answer for an in-app message on its own thread through InAppManager.reportText and
 * logs any failure instead of letting it escape the thread.
 */
package app.inbox;

import logging.ErrorLogger;

import android.content.Context;

import app.notification.InAppMessage;

public final class InAppTextTask extends Thread {
    public final InAppMessage message;
    public final String itemId;
    public final Context context;

    public InAppTextTask(Context context, InAppMessage message, String itemId) {
        this.message = message;
        this.itemId = itemId;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // The stored itemId is passed on as the answer text.
            InAppManager.reportText(context, message, itemId);
        } catch (Throwable e) {
            ErrorLogger.log("mdm-inapp", new Throwable("Could not process text.", e), 4);
        }
    }
}
