package app.mdm.core2;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.mdm.core.UserRegistry;

import ua.l_2;
import ua.n_2;
import ua.q_2;

import va.k;

public class MdmJsonRequest extends k {
    public Context context;

    public MdmJsonRequest(int method, String url, String requestBody, ListenerHolder listener,
            MdmErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    @Override
    public final int compareTo(Object other) {
        // Every request compares as equal, so ordering is left to the queue's other rules.
        return 0;
    }

    @Override
    public final q_2<JSONObject> A(l_2 response) {

        try {
            // The charset comes from the response headers.
            String jsonString = new String(response.b, va.e_2.b(response.c));
            JSONObject jsonArray = new JSONObject();
            Boolean holderValue = UserRegistry.busy;

            // An empty body parses to an empty JSONObject rather than failing.
            if (!jsonString.isEmpty()) {
                jsonArray = new JSONObject(jsonString);
            }

            return new q_2<>(jsonArray, va.e_2.a(response));
        } catch (UnsupportedEncodingException e) {
            // Bad encoding or malformed JSON become error results, so they reach the error
            // listener and not onSuccess.
            return new q_2<>(new n_2(e));
        } catch (JSONException jsonException) {
            return new q_2<>(new n_2(jsonException));
        }
    }

}
