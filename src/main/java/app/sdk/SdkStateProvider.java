/*
 * Returns a value picked by kind. Kind 0 wraps the target Sdk in a new SdkStatus on each call. Any
 * other kind passes the target string, placed between "Error " and " - unknown", to a helper.
 */
package app.sdk;

import fn.Fn0;

public final class SdkStateProvider implements Fn0 {

    public final int kind;
    public final Object target;

    public SdkStateProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Sdk sdk = (Sdk) this.target;
                    return new SdkStatus(sdk);
                }
            default:
                return android.support.v4.media.a_2.a("Error ", (String) this.target, " - unknown");
        }
    }
}
