/*
 * Bundles the services that event publishing uses into one holder with final fields: the event
 * API, the event DAO, network error handling, metrics, error logging, configuration, a debug
 * action recorder and a scope. EventPublishFunction reads the logger from it and passes the whole
 * holder on to EventPublishFlowFactory. The constructor passes each argument with its parameter
 * name to qo.k.g before any field is set.
 */
package app.events;

import app.config.ConfigProvider;
import app.db.EventDao;
import yk.EventWriter;
import app.logging.ErrorLogger;
import app.metrics.MetricTracker;
import app.network.NetworkErrorHandler;

import com.welredor.android.event.api.EventApi;

public final class SdkServices {
    public final EventApi eventApi;
    public final EventDao dao;
    public final NetworkErrorHandler networkErrorHandler;
    public final MetricTracker metricTracker;
    public final ErrorLogger logger;
    public final ConfigProvider configProvider;
    public final EventWriter debugActionRecorder;
    public final kr.e0_2 scope;

    public SdkServices(EventApi api, EventDao dao, NetworkErrorHandler networkErrorHandler, MetricTracker metricTracker, ErrorLogger logger, ConfigProvider configProvider, EventWriter debugActionRecorder, kr.e0_2 scope) {
        qo.k.g(api, "api");
        qo.k.g(dao, "dao");
        qo.k.g(networkErrorHandler, "networkErrorHandler");
        qo.k.g(metricTracker, "metricTracker");
        qo.k.g(logger, "logger");
        qo.k.g(configProvider, "configProvider");
        qo.k.g(debugActionRecorder, "debugActionRecorder");
        qo.k.g(scope, "scope");
        this.eventApi = api;
        this.dao = dao;
        this.networkErrorHandler = networkErrorHandler;
        this.metricTracker = metricTracker;
        this.logger = logger;
        this.configProvider = configProvider;
        this.debugActionRecorder = debugActionRecorder;
        this.scope = scope;
    }
}
