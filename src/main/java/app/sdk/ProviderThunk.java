/*
 * Chooses its result by kind. Kind 0 casts the target to Sdk and builds a new CallMonitor over its
 * monitor backend on each call. Any other kind returns String.valueOf(target).
 */
package app.sdk;

import fn.Fn0;

import monitor.CallMonitor;

public final class ProviderThunk implements Fn0 {

    public final int kind;
    public final Object target;

    public ProviderThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Sdk sdk = (Sdk) this.target;
                    return new CallMonitor(sdk.monitorBackend());
                }
            default:
                return String.valueOf(this.target);
        }
    }
}
