/*
 * A JSON request that attaches the stored user's identification headers, loading the user again
 * through the request's context each time Volley asks for headers.
 */
package app.mdm.core2;

import java.util.HashMap;
import java.util.Map;

import app.mdm.core.UserRegistry;

import model.AppConfig;

public final class MdmAuthJsonRequest extends MdmJsonRequest {
    public MdmAuthJsonRequest(int method, String url, String requestBody, ListenerHolder listener, MdmErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders()  {
        HashMap<String, String> headers = new HashMap<>();
        AppConfig user = UserRegistry.loadUser(this.context.getApplicationContext());
        // With no stored user the map stays empty, so neither identity nor JSON content headers go
        // out; context must already be set, as sendRequest does before queueing.
        if (user != null) {
            headers.put("euid", user.euid);
            headers.put("apid", user.apid);
            headers.put("mdm-version", user.mdmVersion);
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/json");
        }
        return headers;
    }

}
