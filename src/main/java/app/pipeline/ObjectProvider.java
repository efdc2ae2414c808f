/*
 * Factory that creates a new PushViewModel on every get; the nested holder keeps one shared
 * instance of the factory.
 */
package app.pipeline;

import di.Factory;

public final class ObjectProvider implements Factory {
    @Override
    public final Object get() {
        return new PushViewModel();
    }

    public static final class ObjectProviderHolder {
        public static final ObjectProvider instance = new ObjectProvider();
    }
}
