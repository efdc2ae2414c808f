package app.mdm.core;

import android.content.Context;

import logging.ErrorLogger;

/** Runs ModuleLoader.load off the start thread; a module that fails is logged. */
public final class ModuleLoaderThread extends Thread {

    public final ModuleLoader loader;
    public final Context context;

    public ModuleLoaderThread(ModuleLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            loader.load();
            // Set only after load returns. Any Throwable, errors included, leaves active false and
            // ends the thread after logging.
            MdmState.active = true;
        } catch (Throwable error) {
            ErrorLogger.log("mdm-core", error, 6);
        }
    }
}
