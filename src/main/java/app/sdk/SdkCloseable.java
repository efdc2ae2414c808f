/*
 * Closeable that clears the SDK's disposables without closing the SDK state.
 */
package app.sdk;

import java.io.Closeable;

public final class SdkCloseable implements Closeable {
    public final Sdk sdk;

    public SdkCloseable(Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void close() {
        this.sdk.disposables.clear();
    }
}
