/*
 * Exposes one target object through four interfaces, each casting it to what it expects. apply
 * runs a ScriptLoadPipeline, create returns the target itself as a component, invoke reports
 * VideoDimensions to an AnalyticsObserver, and accept forwards to a SyncStep.
 */
package app.pipeline;

import analytics.AnalyticsObserver;
import components.ComponentContainer;
import components.ComponentFactory;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import listeners.ListenerList;
import runtime.NullChecks;
import video.VideoDimensions;

public final class SyncActionAdapter implements Function, ComponentFactory, ListenerList.Callback, Consumer {
    public final Object target;

    public SyncActionAdapter(Object obj) {
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        ScriptLoadPipeline scriptLoadPipeline = (ScriptLoadPipeline) this.target;
        NullChecks.checkParameter(obj, "p0");
        return (io.reactivex.e_2) scriptLoadPipeline.invoke(obj);
    }

    @Override // components.ComponentFactory
    public Object create(ComponentContainer container) {
        // The container is not consulted, and every call returns the same stored instance.
        return this.target;
    }

    @Override // listeners.ListenerList.Callback
    public void invoke(Object obj) {
        // The cast succeeds only when the instance holds VideoDimensions, as instances from the
        // second constructor do.
        VideoDimensions dimensions = (VideoDimensions) this.target;
        ((AnalyticsObserver) obj).onVideoSizeChanged(dimensions);
        int width = dimensions.width;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        ((SyncStep) this.target).invoke(obj);
    }

    /**
     * Stores only the dimensions, so instances built here are meant for invoke.
     */
    public SyncActionAdapter(AnalyticsObserver.EventTime eventTime, VideoDimensions dimensions) {
        this.target = dimensions;
    }
}
