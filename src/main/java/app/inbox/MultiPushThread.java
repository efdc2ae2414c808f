/*
 * Runs InAppManager.reportMultipleItems for one message and a set of item strings on its own
 * thread; the survey dialog starts it with the titles of the options the user picked.
 */
package app.inbox;

import logging.ErrorLogger;

import android.content.Context;

import app.notification.InAppMessage;

public final class MultiPushThread extends Thread {
    public final InAppMessage pushItem;
    public final String[] itemIds;
    public final Context context;

    public MultiPushThread(InAppMessage pushItem, String[] itemIds, Context context) {
        this.pushItem = pushItem;
        this.itemIds = itemIds;
        this.context = context;
    }

    @Override public final void run() {
        try
        {
            InAppManager.reportMultipleItems(this.pushItem, this.itemIds, this.context);
        } catch (Throwable th) {
            // Any failure, including unchecked errors, is logged under the in-app tag instead of
            // escaping the thread.
            ErrorLogger.log("mdm-inapp", new Throwable("Could not process multiple.", th), 4);
        }

    }
}
