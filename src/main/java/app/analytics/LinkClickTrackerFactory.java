package app.analytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Uses the WelredorTracker resolved from the scope, so clicks attach to the page view that
 * tracker has open.
 */
public final class LinkClickTrackerFactory implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        return new LinkClickTracker(
                (WelredorTracker) scope.get(Reflection.getOrCreateKotlinClass(WelredorTracker.class), null, null)
        );
    }
}
