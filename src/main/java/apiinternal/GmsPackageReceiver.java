/*
 * Broadcast receiver that acts only when the intent data names the com.google.android.gms package.
 * It then clears the pending error on the dialog listener's callback, sends message 3 to that
 * callback's manager handler and dismisses the dialog if it is showing. Finally it unregisters
 * itself from the stored appContext, which it reads and clears while holding a lock on the
 * receiver itself.
 */
package apiinternal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

public final class GmsPackageReceiver extends BroadcastReceiver {
    public final DialogHolder dialogHolder;
    public Context appContext;

    public GmsPackageReceiver(DialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String packageName = null;
        if (data != null) {
            // For a package URI such as package:com.google.android.gms, the scheme-specific part
            // is the package name. Without a URI it stays null, and the equals check below rejects
            // null.
            packageName = data.getSchemeSpecificPart();
        }
        if ("com.google.android.gms".equals(packageName)) {
            DialogHolder holder = this.dialogHolder;
            ErrorResolvingCallback callback = ((DialogResultListener) holder.listener).callback;
            // Clearing the pending error comes before the handler message, so whatever handles
            // message 3 already sees no pending error.
            callback.pendingError.set(null);
            Handler handler = ((ConnectionObserver) callback).manager.handler;
            // Message 3 goes through the manager's handler, so its handling runs on that handler's
            // thread and not inside this broadcast.
            handler.sendMessage(handler.obtainMessage(3));
            Dialog dialog = (AlertDialog) holder.dialog;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // appContext is read and nulled together under the lock, so unregisterReceiver runs at
            // most once for each stored context. Unregistering a receiver that is no longer
            // registered would throw IllegalArgumentException.
            synchronized (this) {
                Context registeredContext = this.appContext;
                if (registeredContext != null) {
                    registeredContext.unregisterReceiver(this);
                }
                this.appContext = null;
            }
        }
    }
}
