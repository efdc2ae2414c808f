/*
 * Callable that gets the running dependencies, takes the lazily created query engine from them and
 * starts it on the SDK, returning Unit.
 */
package app.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

import queries.QueryEngine;

public final class ConfigLoader implements Callable {
    public final Sdk sdk;

    public ConfigLoader(Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object call() {
        Sdk sdk = this.sdk;
        sdk.startEngine((QueryEngine) ((RunningDependencies) sdk.dependencies().get()).lazyQueryEngine.getValue());
        return Unit.INSTANCE;
    }
}
