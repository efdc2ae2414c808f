/*
 * Lets a request be sent when neither its success, its error code nor its completion needs any
 * follow-up.
 */
package app.inbox;

import app.mdm.core2.MdmResponseCallback;

import org.json.JSONObject;

public final class NoOpCallback implements MdmResponseCallback {
   /* Callback that ignores every response. */
    @Override
    public final void onSuccess(JSONObject obj) { }

    @Override
    public final void onComplete() { }

    @Override
    public final void onError(int i) { }
}
