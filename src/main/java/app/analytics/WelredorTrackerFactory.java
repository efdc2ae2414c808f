package app.analytics;

import com.welredor.android.Welredor;
import com.r7.domain.model.RemoteConfigs;

import config.RemoteConfigProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.error.NoDefinitionFoundException;
import org.koin.core.logger.Logger;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

/**
 * Builds the WelredorTracker from an optional Welredor instance and the remote enable flag;
 * either missing yields a tracker that only logs.
 */
public final class WelredorTrackerFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        // Get Welredor (might be null if not configured)
        KClass welredorClass = Reflection.getOrCreateKotlinClass(Welredor.class);
        Object instance = null;
        Logger logger = scope.getLogger();

        try {
            // Lets the catch below compile: the lookup may throw this checked exception undeclared
            if (false) {
                throw (NoDefinitionFoundException) null;
            }
            // A missing Welredor definition is logged and leaves instance null, so the tracker
            // still gets built.
            instance = scope.get(welredorClass, null, null);
        } catch (NoDefinitionFoundException e) {
            logger.debug("* No instance found for type '" + KClassExtKt.getFullName(welredorClass) + "' on scope '" + scope + "'");
        }
        Welredor welredor = (Welredor) instance;

        // Get Config
        RemoteConfigProvider config = (RemoteConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class), null, null);

        // Check if Welredor is enabled (default to false if not set)
        boolean enabled = false;
        // Any failure reading the flag leaves tracking disabled.
        try {
            enabled = config.getBoolean(RemoteConfigs.WELREDOR_ENABLED);
        } catch (Exception e) {
            // If remote config fails, keep enabled = false
        }

        return new WelredorTracker(welredor, enabled);
    }
}
