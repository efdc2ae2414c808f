/*
 * Holds three separate helpers: building an Engine with its plugins registered, detecting a
 * cancellation exception by class name, and supplying a flag value.
 */
package analytics;

import android.content.Context;

import checks.NullChecks;
import config.EngineConfig;
import engine.ComponentRegistry;
import engine.Engine;
import plugins.CorePlugin;
import plugins.ExtensionPlugin;
import plugins.RegistryPlugin;

import java.util.List;

public final class CancellationHandler implements FlagValueProvider {
    public static final CancellationHandler INSTANCE = new CancellationHandler();

    public static final Engine createEngine(Context context) {
        NullChecks.checkParameter(context, "context");
        Engine engine = new Engine(context);
        EngineConfig config = engine.config;
        ComponentRegistry registry = config.registry;
        // The registry plugin receives the very registry it is added to; plugins are added in the
        // order registry, core, extension.
        registry.add(new RegistryPlugin(registry));
        config.registry.add(new CorePlugin());
        config.registry.add(new ExtensionPlugin());
        return engine;
    }

    public static final boolean isProcessCanceled(Throwable th) {
        Class<?> cls = th.getClass();

        // Walks from the thrown class up through every superclass, so subclasses of the named
        // exception also count; comparing by name needs no compile-time reference to that class.
        do {
            if (NullChecks.areEqual(cls.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {

                return true;
            }

            cls = cls.getSuperclass();
        } while (cls != null);

        return false;
    }

    @Override // analytics.FlagValueProvider
    public Object getValue() {
        List flags = FlagRegistry.allFlags;
        // The int cast means the caller receives an Integer.
        return (int) com.google.android.gms.internal.measurement.oc_2.c.get().m0();
    }
}
