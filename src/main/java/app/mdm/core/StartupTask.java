/*
 * Starts the MDM layer on its own thread. First it makes sure DeviceInfo is initialized and adds
 * the caller's listener to the shared queue in UserRegistry. Only the thread that claims
 * UserRegistry.busy goes on: it resolves an id and registers it. When registration succeeds, it
 * starts the first config fetch if none has been done, launches the module loader and calls
 * onStarted on every queued listener. In every outcome the queue and the flag are then reset, so
 * threads that arrive while busy is set rely on the claiming thread to notify their listeners.
 */
package app.mdm.core;

import android.content.Context;
import android.text.TextUtils;

import listeners.MdmStartListener;

import logging.ErrorLogger;

import resolver.IdResolver;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StartupTask extends Thread {

    public final Context context;
    public final MdmStartListener callback;
    /**
     * The token passed on to IdResolver.resolve when the id is worked out.
     */
    public final String lastToken;

    public StartupTask(Context context, MdmStartListener callback, String lastToken) {
        super();
        this.context = context;
        this.callback = callback;
        this.lastToken = lastToken;
    }

    @Override
    public void run() {
        String lastToken = this.lastToken;
        Context context = this.context;
        // This records whether this thread set busy, so the catch block clears the flag only when
        // this thread owns it.
        boolean claimed = false;

        try {
            DeviceInfo.initialize(context);

            ((List) UserRegistry.pendingCallbacks).add(callback);

            // The lock makes reading and setting busy one step between StartupTask threads. A
            // second thread finds busy true and leaves its listener in the queue.
            synchronized (UserRegistry.class) {
                claimed = !UserRegistry.busy;
                UserRegistry.busy = true;
            }
            if (claimed) {

                String token = IdResolver.resolve(context, lastToken);
                // With no id to register, the queue and the flag are reset and nothing is registered.
                if (TextUtils.isEmpty(token)) {
                    // The queue is replaced with a new list, so the queued listeners are dropped
                    // without any call.
                    UserRegistry.pendingCallbacks = new CopyOnWriteArrayList();
                    UserRegistry.busy = false;
                    return;
                }

                // The lambda runs when register reports its result. busy stays set until then.
                UserRegistry.register(context, token, ok -> {
                    if (ok) {
                        Context appContext = context.getApplicationContext();

                        try {
                            // Fetch the config if it was never updated
                            Date lastUpdate = MdmConfig.loadConfig(appContext).lastUpdateDate;

                            if (lastUpdate == null)
                                MdmConfig.updateConfigAsync(appContext);
                        }
                        catch (Throwable error) {
                            ErrorLogger.log("mdm-core", new Throwable("Could not start MDMConfig.", error), 4);
                        }

                        // A value of MdmState.active is read here.
                        Boolean active = MdmState.active;
                        ModuleLoader loader = new ModuleLoader(context);
                        new ModuleLoaderThread(loader, context).start();

                        // Every queued entry is a MdmStartListener.
                        for (Object pending : (List) UserRegistry.pendingCallbacks) {
                            MdmStartListener pendingCallback = (MdmStartListener) pending;
                            if (pendingCallback != null)
                                pendingCallback.onStarted();
                        }
                    }

                    // This runs whether registration succeeded or failed. On failure, the queued
                    // listeners are discarded without being notified.
                    UserRegistry.pendingCallbacks = new CopyOnWriteArrayList();
                    UserRegistry.busy = false;
                });
            }
        }
        catch (Throwable error) {
            // Any failure is wrapped, logged at level 4, and releases the busy flag when this
            // thread owns it.
            ErrorLogger.log("mdm-core", new Throwable("Could not ask backend permission to start service.", error), 4);
            if (claimed)
                UserRegistry.busy = false;
        }
    }
}
