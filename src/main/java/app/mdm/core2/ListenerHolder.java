package app.mdm.core2;

import com.android.volley.Response;

import logging.ErrorLogger;

import org.json.JSONObject;

/**
 * Wraps the callback so it can be passed as the request's success listener.
 */
public final class ListenerHolder implements Response.Listener<JSONObject> {
    public final MdmResponseCallback listener;

    public ListenerHolder(MdmResponseCallback listener) {
        this.listener = listener;
    }

    /**
     * Runs on the main thread (Volley's delivery): onSuccess, then onComplete. A callback that
     * throws is logged, so it cannot take the app down.
     */
    @Override
    public void onResponse(JSONObject response) {
        try {
            listener.onSuccess(response);
            listener.onComplete();
        } catch (Throwable error) {
            ErrorLogger.log("mdm-core", error, 6);
        }
    }
}
