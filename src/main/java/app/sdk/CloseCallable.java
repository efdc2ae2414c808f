/*
 * Callable that closes the SDK state and then clears its disposables; if close throws an
 * IOException, the clear is skipped.
 */
package app.sdk;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CloseCallable implements Callable {
    public final Sdk sdk;

    public CloseCallable(Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object call() throws IOException {
        Sdk sdk = this.sdk;
        sdk.getState().close();
        sdk.disposables.clear();
        return Unit.INSTANCE;
    }
}
