/*
 * Exposes one target object through three interfaces, each casting it differently. apply runs a
 * MapTransform and returns a Map, registerHandler works on an AnalyticsProxy, and accept forwards
 * to a MapConsumer.
 */
package app.pipeline;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.DisabledBreadcrumbSource;
import crashanalytics.AnalyticsProxy;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import runtime.NullChecks;
import transforms.MapTransform;

import java.util.Map;

public final class MapSupplierAdapter implements Consumer, BreadcrumbSource, Function {
    public final Object target;

    public MapSupplierAdapter(Object obj) {
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        MapTransform mapTransform = (MapTransform) this.target;
        NullChecks.checkParameter(obj, "p0");
        return (Map) mapTransform.invoke(obj);
    }

    @Override // breadcrumbs.BreadcrumbSource
    public void registerHandler(BreadcrumbHandler handler) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.target;
        // Locking on the proxy makes the source check and the registration one step with respect
        // to other code that also synchronizes on the proxy.
        synchronized (proxy) {
            // Handlers registered while the source is disabled are also kept in the pending list
            if (proxy.breadcrumbSource instanceof DisabledBreadcrumbSource) {
                proxy.pendingHandlers.add(handler);
            }
            // The handler is always passed to the current source, whether or not it is disabled;
            // the pending list is an extra record kept alongside.
            proxy.breadcrumbSource.registerHandler(handler);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        ((MapConsumer) this.target).invoke(obj);
    }
}
