package app.analytics;

import com.welredor.android.Welredor;
import com.r7.domain.model.RemoteConfigs;

import config.RemoteConfigProvider;

import definitions.MissingDefinitionException;

import diagnostics.ContainerLogger;

import functions.TwoArgFunction;

import naming.ClassNames;

import reflection.ClassReference;

import runtime.ClassReflection;

import scope.DependencyScope;

/**
 * Builds the WelredorTracker from an optional Welredor instance and the remote enable flag;
 * either missing yields a tracker that only logs.
 */
public final class WelredorTrackerFactory implements TwoArgFunction {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        DependencyScope scope = (DependencyScope) receiver;

        // Get Welredor (might be null if not configured)
        ClassReference welredorClass = ClassReflection.factory.classOf(Welredor.class);
        Object instance = null;
        ContainerLogger logger = scope.container.logger;

        try {
            // Lets the catch below compile: the lookup may throw this checked exception undeclared
            if (false) {
                throw (MissingDefinitionException) null;
            }
            // A missing Welredor definition is logged and leaves instance null, so the tracker
            // still gets built.
            instance = scope.get(null, null, welredorClass);
        } catch (MissingDefinitionException e) {
            logger.debug("* No instance found for type '" + ClassNames.fullName(welredorClass) + "' on scope '" + scope + "'");
        }
        Welredor welredor = (Welredor) instance;

        // Get Config
        RemoteConfigProvider config = (RemoteConfigProvider) scope.get(null, null, ClassReflection.factory.classOf(RemoteConfigProvider.class));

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
