/*
 * Metric tracker that forwards every call to the tracker held in the SDK's metric-tracker
 * reference. The reference is read again on each call, so replacing its value takes effect for
 * later calls without rebuilding this delegate.
 */
package app.sdk;

import com.welredor.android.metrics.Metric;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import metrics.MetricOperation;
import metrics.MetricTracker;

public final class TrackerDelegate implements MetricTracker {
    public final Sdk core;

    public TrackerDelegate(Sdk sdk) {
        this.core = sdk;
    }

    @Override
    public final <T> T runTracked(MetricOperation type, Function0<? extends T> block) {
        // Returns whatever the current tracker's runTracked returns, which is normally the block's
        // result.
        return ((MetricTracker) Sdk.metricTrackerRef(this.core).value).runTracked(type, block);
    }

    @Override
    public final void addMetric(Metric metric) {
        ((MetricTracker) Sdk.metricTrackerRef(this.core).value).addMetric(metric);
    }

    @Override
    public final void flush() {
        ((MetricTracker) Sdk.metricTrackerRef(this.core).value).flush();
    }

    @Override
    public final <T> T runTimed(Function0<? extends T> block, Function1<? super Long, Metric> factory) {
        // The factory receives a Long, presumably a duration, and builds the Metric; both
        // arguments are passed through untouched.
        return ((MetricTracker) Sdk.metricTrackerRef(this.core).value).runTimed(block, factory);
    }
}
