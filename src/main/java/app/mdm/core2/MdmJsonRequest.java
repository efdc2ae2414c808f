/*
 * A Volley JSON request that compares every request as equal and parses the response body as one
 * JSON object, decoded in the charset named by the response headers. The context field is filled
 * in by the caller after construction and read by subclasses.
 */
package app.mdm.core2;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

public class MdmJsonRequest extends JsonRequest<JSONObject> {
    /**
     * Not set by the constructor; sendRequest assigns it before the request is queued.
     */
    public Context context;

    public MdmJsonRequest(int method, String url, String requestBody, ListenerHolder listener,
            MdmErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    @Override
    public final int compareTo(Request<JSONObject> other) {
        return 0;
    }

    @Override
    protected final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        try {
            // HttpHeaderParser.parseCharset reads the Content-Type header and falls back to
            // ISO-8859-1 when no charset is given.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            JSONObject jsonArray = new JSONObject();

            // An empty body becomes an empty object instead of a parse error, e.g. a reply with no
            // content yields {}.
            if (!jsonString.isEmpty()) {
                jsonArray = new JSONObject(jsonString);
            }

            return Response.success(jsonArray, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failures become a ParseError, which Volley delivers to the error listener.
            return Response.error(new ParseError(e));
        } catch (JSONException jsonException) {
            return Response.error(new ParseError(jsonException));
        }
    }

}
