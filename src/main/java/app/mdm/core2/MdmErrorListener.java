/*
 * Handles a failed Volley request. For a 401 or 403 it clears the stored user's authentication,
 * token and euid, saves the user back and registers again. Then it passes the status code to the
 * callback's onError and calls onComplete. Only context and the callback are kept from the
 * constructor.
 */
package app.mdm.core2;

import android.content.Context;

import core.SwallowSubscriber;
import logging.ErrorLogger;
import app.mdm.core.UserRegistry;

import model.AppConfig;

import storage.PreferenceStore;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MdmErrorListener implements Response.ErrorListener {
    public final Context context;
    public final MdmResponseCallback listener;

    public MdmErrorListener(int method, Context context, String url, String payload, MdmResponseCallback listener) {

        this.context = context;
        this.listener = listener;

    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Stays -1 when the error carries no network response, so onError then receives -1.
        int statusCode = -1;
        NetworkResponse resp = error.networkResponse;
        if (resp != null) {
            statusCode = resp.statusCode;
            String res = new String(resp.data);
            // Only these two codes clear the session; any other status, e.g. 500, goes straight to
            // onError with that code.
            if (statusCode == 401 || statusCode == 403) {
                Context context = this.context;
                AppConfig user = UserRegistry.loadUser(context);

                if (user != null) {
                    user.authenticated = false;
                    user.token = null;
                    user.euid = null;
                    // Writes the cleared user back as JSON under the "MDMUser" key.
                    PreferenceStore.saveString(context, user.toJson().toString(), "MDMUser");
                }
                // Registration runs again with a null argument and a subscriber that ignores the
                // result, even when no user was stored.
                UserRegistry.register(context, null, new SwallowSubscriber());
            }
        }
        MdmResponseCallback listener = this.listener;
        // onError always runs before onComplete, including when no status code is known.
        // Runs on the main thread (Volley's delivery): a callback that throws is logged, so it
        // cannot take the app down.
        try {
            listener.onError(statusCode);
            listener.onComplete();
        } catch (Throwable callbackError) {
            ErrorLogger.log("mdm-core", callbackError, 6);
        }
    }
}
