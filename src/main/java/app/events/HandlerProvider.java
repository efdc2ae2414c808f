/*
 * Builds a new TransitionEventsProviderImpl on every get call from the current config provider and
 * scope values. Nothing is cached here.
 */
package app.events;

import app.config.ConfigProvider;

public final class HandlerProvider implements yn.b_2 {
    public final zn.a_2<ConfigProvider> configProvider;
    public final zn.a_2<kr.e0_2> scope;

    public HandlerProvider(zn.a_2<ConfigProvider> configProvider, zn.a_2<kr.e0_2> scope) {
        this.configProvider = configProvider;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        return new TransitionEventsProviderImpl(this.configProvider.get(), this.scope.get());
    }
}
