/*
 * Callable that gets the running dependencies and sets them as the session holder's session, which
 * also runs any actions queued before then.
 */
package app.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SdkStarter implements Callable {
    public final Sdk sdk;

    public SdkStarter(Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object call() {
        Sdk sdk = this.sdk;
        sdk.sessionHolder.setSession((RunningDependencies) sdk.dependencies().get());
        return Unit.INSTANCE;
    }
}
