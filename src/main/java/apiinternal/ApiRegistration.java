/*
 * Holds a zai call runner, a request code and the GoogleApi client it belongs to, all set once by
 * the constructor in final fields.
 */
package apiinternal;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.zai;

public final class ApiRegistration {
    public final zai api;
    public final int requestCode;
    public final GoogleApi client;

    public ApiRegistration(zai apiCallRunner, int requestCode, GoogleApi client) {
        this.api = apiCallRunner;
        this.requestCode = requestCode;
        this.client = client;
    }
}
