/*
 * Discards every request error, so a failed image download shows no notification.
 */
package app.mdm.core2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    public NoOpErrorListener() {
    }
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Do nothing
    }
}
