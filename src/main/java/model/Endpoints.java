package model;

import android.content.Context;

import java.util.HashMap;

/**
 * The backend URLs the start request returns under "endpoints" (name -> URL, e.g. "config"),
 * read and written with Gson as a JSON object. A name the backend did not send resolves to the
 * SDK's default host.
 */
public final class Endpoints extends HashMap<String, String> {

    public static final String DEFAULT_BASE = "https://start.sdk-vendor.example/";

    public Endpoints() {
    }

    public String getEndpoint(Context context, String name) {
        String url = get(name);
        return url != null && !url.isEmpty() ? url : DEFAULT_BASE + name;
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
