package app.analytics;

import functions.TwoArgFunction;

import runtime.ClassReflection;

import scope.DependencyScope;

/**
 * Uses the WelredorTracker resolved from the scope, so clicks attach to the page view that
 * tracker has open.
 */
public final class LinkClickTrackerFactory implements TwoArgFunction {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        DependencyScope scope = (DependencyScope) receiver;

        return new LinkClickTracker(
                (WelredorTracker) scope.get(null, null, ClassReflection.factory.classOf(WelredorTracker.class))
        );
    }
}
