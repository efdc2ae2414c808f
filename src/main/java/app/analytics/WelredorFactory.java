package app.analytics;

import android.content.Context;

import com.welredor.android.Welredor;

import config.RemoteConfigProvider;

import java.util.UUID;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import logging.AppLog;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.error.NoDefinitionFoundException;
import org.koin.core.scope.Scope;

/**
 * Creates the Welredor instance, or null when the keys are not usable.
 */
public final class WelredorFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        try {
            Scope scope = (Scope) receiver;

            // Get Android Context
            Context context;
            try {
                // Lets the catch below compile: the lookup may throw this checked exception undeclared
                if (false) {
                    throw (NoDefinitionFoundException) null;
                }
                context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (NoDefinitionFoundException e) {
                // Only a missing definition becomes this exception; any other lookup failure goes
                // through the outer catch.
                throw new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            RemoteConfigProvider config = (RemoteConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigProvider.class), null, null);

            // Check if API keys are properly configured
            if (!WelredorApiKeys.isValidApiKey("<WELREDOR_API_KEY>") ||
                !WelredorApiKeys.isValidApiKey("<WELREDOR_WORKSPACE_ID>")) {
                AppLog.INSTANCE.warn("Welredor API keys not configured. Please update WelredorConstants with valid keys.");
                return null;
            }

            // Both values must be UUID strings; UUID.fromString throws IllegalArgumentException on
            // any other format, which is logged and returns null rather than failing the
            // dependency graph.
            try {
                // Parse Workspace ID as UUID
                UUID workspaceId = UUID.fromString("<WELREDOR_WORKSPACE_ID>");

                // Parse API Key as UUID
                UUID apiKey = UUID.fromString("<WELREDOR_API_KEY>");

                // Build Welredor instance with minimal configuration
                return new Welredor(
                    context,
                    workspaceId,
                    apiKey,
                    null,
                    null,
                    null,
                    56,   // defaults mask
                    null  // defaults constructor marker
                );
            } catch (IllegalArgumentException e) {
                AppLog.INSTANCE.error(e, "Failed to create Welredor instance: Invalid UUID format");
                return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
