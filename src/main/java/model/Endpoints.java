package model;

import android.content.Context;

import java.util.HashMap;

/**
 * The backend URLs the start request returns under "endpoints" (name -> URL, e.g. "config"),
 * read and written with Gson as a JSON object. A name the backend did not send resolves to the
 * SDK's backend base (the mdm_base_url setting).
 */
public final class Endpoints extends HashMap<String, String> {

    public Endpoints() {
    }

    public String getEndpoint(Context context, String name) {
        String url = get(name);
        // An empty URL falls back too. E.g. a missing "config" gives the base setting followed
        // directly by "config", with no slash added.
        return url != null && !url.isEmpty() ? url : context.getString(com.r7.r7.R.string.mdm_base_url) + name;
    }

    /* The SDK's files ask for an endpoint under these names too. */
    public String getUrl(Context context, String name) {
        return getEndpoint(context, name);
    }

    public String urlFor(Context context, String name) {
        return getEndpoint(context, name);
    }

    public String resolveEndpoint(Context context, String name) {
        return getEndpoint(context, name);
    }
}
