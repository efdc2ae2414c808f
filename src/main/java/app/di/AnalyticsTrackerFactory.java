/*
 * Builds an AnalyticsTracker around an EventLog resolved from the calling scope by class, so each
 * call gets a fresh tracker over whatever EventLog the scope provides.
 */
package app.di;

import analytics.AnalyticsTracker;
import analytics.AnalyticsTracker.EventLog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsTrackerFactory implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // The lookup uses no qualifier and no parameters, and Koin throws if no EventLog
        // definition is visible from this scope.
        EventLog analyticsRepository = (EventLog) scope.get(Reflection.getOrCreateKotlinClass(EventLog.class), null, null);
        return new AnalyticsTracker(analyticsRepository);
    }
}
