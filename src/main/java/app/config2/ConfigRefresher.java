/*
 * Kotlin function that ignores its Boolean argument and returns whatever refresh() on the
 * tracker's delegate produces, so any boolean emission can trigger a refresh.
 */
package app.config2;

import com.welredor.android.PageEventTracker;

import kotlin.jvm.functions.Function1;

public final class ConfigRefresher implements Function1 {
    public final PageEventTracker tracker;

    public ConfigRefresher(PageEventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        return this.tracker.delegate.refresh();
    }
}
