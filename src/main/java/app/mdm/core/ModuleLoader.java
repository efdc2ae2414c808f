package app.mdm.core;

import android.content.Context;

import app.inbox.InAppManager;
import app.inbox.PushManager;

/**
 * Starts the SDK's modules once the user is registered. The notification module needs the
 * Firebase push token on the backend, so it asks for it here (PushManager sends it when it is new
 * or expired); the in-app module tracks the app's activities to show pending in-app messages.
 */
public final class ModuleLoader {

    public final Context context;

    public ModuleLoader(Context context) {
        // Keeps the application context, so the loader never holds an activity.
        this.context = context.getApplicationContext();
    }

    public void load() {
        // The token is requested first. If that call throws, the in-app callbacks are never
        // registered.
        PushManager.requestToken(context, null);
        InAppManager.registerCallbacks(context);
    }
}
