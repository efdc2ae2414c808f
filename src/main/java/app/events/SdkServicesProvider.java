/*
 * Builds a fresh SdkServices on each get call from the eight held providers. Nothing is cached
 * here, so whether the parts are shared between calls depends only on those providers. Creating
 * the provider reads none of its dependencies; they are resolved, and SdkServices runs its
 * argument checks, only when get is called.
 */
package app.events;

import app.config.ConfigProvider;
import app.db.EventDao;
import yk.EventWriter;
import app.logging.ErrorLogger;
import app.mdm.core2.JobScopeProvider;
import app.metrics.MetricTracker;
import app.network.NetworkErrorHandler;

import com.welredor.android.event.api.EventApi;

public final class SdkServicesProvider implements yn.b_2 {
    public final zn.a_2<EventApi> apiProvider;
    public final zn.a_2<EventDao> daoProvider;
    public final zn.a_2<NetworkErrorHandler> networkErrorHandlerProvider;
    public final zn.a_2<MetricTracker> metricTrackerProvider;
    public final zn.a_2<ErrorLogger> loggerProvider;
    public final zn.a_2<ConfigProvider> configProviderProvider;
    public final zn.a_2<EventWriter> debugActionRecorderProvider;
    public final zn.a_2<kr.e0_2> scopeProvider;

    /**
     * Stores the providers without calling them.
     */
    public SdkServicesProvider(zn.a_2 apiProvider, zn.a_2 daoProvider, zn.a_2 networkErrorHandlerProvider, zn.a_2 metricTrackerProvider, zn.a_2 loggerProvider, zn.a_2 configProviderProvider, zn.a_2 debugActionRecorderProvider, JobScopeProvider scopeProvider) {
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.metricTrackerProvider = metricTrackerProvider;
        this.loggerProvider = loggerProvider;
        this.configProviderProvider = configProviderProvider;
        this.debugActionRecorderProvider = debugActionRecorderProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        // Each call reads every provider once, in this order, and passes the results by position
        // to the SdkServices constructor.
        return new SdkServices(this.apiProvider.get(), this.daoProvider.get(), this.networkErrorHandlerProvider.get(), this.metricTrackerProvider.get(), this.loggerProvider.get(), this.configProviderProvider.get(), this.debugActionRecorderProvider.get(), this.scopeProvider.get());
    }
}
