/*
 * Runs FenlaLiaSync.sendBehaviorData on a separate thread with the given context, catching any
 * Throwable and logging it rather than letting it escape run.
 */
package app.fenlalia;

import android.content.Context;

import logging.ErrorLogger;

public final class DataSyncThread extends Thread {
    public final Context context;

    public DataSyncThread(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            FenlaLiaSync.sendBehaviorData(context);
        } catch (Throwable t) {
            ErrorLogger.log("mdm-fenlalia", new Throwable("Could not start MDMFenlaLia.", t), 4);
        }
    }
}
