package app.analytics;

import functions.TwoArgFunction;

import runtime.ClassReflection;

import scope.DependencyScope;

/**
 * Builds the holder from the WelredorTracker already resolved in the same scope, so both trackers
 * share one screen stack.
 */
public final class NavigationTrackerFactory implements TwoArgFunction {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        DependencyScope scope = (DependencyScope) receiver;
        return new NavigationTrackerHolder(
                (WelredorTracker) scope.get(null, null, ClassReflection.factory.classOf(WelredorTracker.class))
        );
    }
}
