package app.analytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds the holder from the WelredorTracker already resolved in the same scope, so both trackers
 * share one screen stack.
 */
public final class NavigationTrackerFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new NavigationTrackerHolder(
                (WelredorTracker) scope.get(Reflection.getOrCreateKotlinClass(WelredorTracker.class), null, null)
        );
    }
}
