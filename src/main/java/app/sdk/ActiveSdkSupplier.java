/*
 * Picks an activations provider on each call. It returns the lazily created cohorts provider when
 * the config's network-connection flag is true, and the plain activations provider otherwise.
 */
package app.sdk;

import app.events.AdapterFunction;

import cohorts.CohortsActivationsProvider;

import kotlin.jvm.functions.Function0;

public final class ActiveSdkSupplier implements Function0 {
    public final RunningDependencies dependencies;

    public ActiveSdkSupplier(RunningDependencies runningDependencies) {
        this.dependencies = runningDependencies;
    }

    @Override
    public final Object invoke() {
        RunningDependencies runningDependencies = this.dependencies;
        // blockingMostRecent(FALSE) returns the latest flag without waiting, or FALSE if no config
        // has arrived yet, so an unloaded config selects the plain provider.
        Object provider = ((Boolean) runningDependencies.configProvider.configuration().map(new AdapterFunction(new ConnectionStateMapper(0), 1)).blockingMostRecent(Boolean.FALSE).iterator().next()).booleanValue() ? (CohortsActivationsProvider) runningDependencies.lazyCohortsActivationsProvider.getValue() : runningDependencies.activationsProvider;
        return provider;
    }
}
