/*
 * Handles the result of a push-token request. When the task succeeds and token auto-update is on
 * in preferences, the token goes to PushManager.updateToken. The optional completion callback runs
 * afterwards on every path.
 */
package app.inbox;

import android.content.Context;
import android.content.SharedPreferences;

import app.mdm.core.CompletionCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.ErrorLogger;

public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final CompletionCallback callback;
    public final Context context;

    public TokenCompleteListener(Context context, CompletionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<String> task) {
        try {
            // A failed task returns early, and the finally block still runs the callback.
            if (!task.isSuccessful()) return;

            final String token = task.getResult();

            boolean autoUpdate = false;
            try {
                SharedPreferences prefs = this.context.getSharedPreferences("MDMNotificationPrefs", Context.MODE_PRIVATE);
                // Auto-update defaults to true when the preference is unset; if reading it throws,
                // autoUpdate stays false and the token is not stored.
                autoUpdate = prefs.getBoolean("MDMNotificationAutoUpdateToken", true);
            } catch (Exception ex) {
                ErrorLogger.log("mdm-notification", ex, 4);
            }

            if (autoUpdate) {
                final Context context = this.context;
                PushManager.updateToken(context, token);
            }
        } catch (Throwable ex) {
            ErrorLogger.log("mdm-notification", ex, 4);
        } finally {
            // Runs after success, failure or an exception, so a waiting caller is notified in each
            // case.
            CompletionCallback callback = this.callback;
            if (callback != null) {
                callback.process();
            }
        }
    }
}
