/*
 * Receives a request's outcome: onSuccess or onError, then onComplete.
 */
package app.mdm.core2;

import org.json.JSONObject;

public interface MdmResponseCallback {
    void onSuccess(JSONObject result);

    void onComplete();

    void onError(int code);

}
