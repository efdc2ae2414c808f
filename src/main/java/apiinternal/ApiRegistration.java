package apiinternal;

import com.google.android.gms.common.api.e_2;

/**
 * Groups an API call with its request code and the client it belongs to.
 */
public final class ApiRegistration {
    public final ApiCallRunner api;
    public final int requestCode;
    public final e_2 client;

    public ApiRegistration(ApiCallRunner apiCallRunner, int requestCode, e_2 client) {
        this.api = apiCallRunner;
        this.requestCode = requestCode;
        this.client = client;
    }
}
