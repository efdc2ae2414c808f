/*
 * Task completion listener that turns a finished API call into a MethodInvocation record and sends
 * it, wrapped in a TelemetryMessage, to the ApiManager's handler as message 18. It first checks
 * that the manager has telemetry enabled, that the root configuration permits it, and that the
 * client registered for its ApiKey is a BaseGmsClient. For a connected client, findTelemetryConfig
 * then applies the client's allow or deny lists and call limit. Success, cancellation and failure
 * map to different status and connection-result codes, and timing is recorded only when it is
 * allowed and intervalMs is positive.
 */
package apiinternal;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import common.ConnectionResult;
import tasks.OnCompleteListener;
import tasks.Task;

public final class TelemetryReporter implements OnCompleteListener {
    public final ApiManager manager;
    public final int clientId;
    public final ApiKey apiKey;
    /**
     * Reported as the invocation's start value, and only a positive value allows timing; when
     * timing is off it is replaced by zero.
     */
    public final long intervalMs;
    /**
     * An elapsedRealtime reading; elapsedMillis is the current elapsedRealtime minus this value.
     */
    public final long startTimeMs;

    public TelemetryReporter(ApiManager manager, int clientId, ApiKey apiKey, long intervalMs, long startTimeMs) {
        this.manager = manager;
        this.clientId = clientId;
        this.apiKey = apiKey;
        this.intervalMs = intervalMs;
        this.startTimeMs = startTimeMs;
    }

    // Returns the client's telemetry configuration if the method key may be logged and the client is below its limit.
    public static ConnectionTelemetryConfiguration findTelemetryConfig(ManagedClient managedClient, BaseGmsClient gmsClient,
            int methodKey) {
        ConnectionTelemetryConfiguration telemetryConfiguration = gmsClient.getTelemetryConfiguration();
        // A missing configuration, or one whose g is false, returns null, and the invocation is
        // dropped.
        if (telemetryConfiguration == null || !telemetryConfiguration.g) {
            return null;
        }
        // When the allow list i exists, only keys found in it pass, and the deny list k is never
        // checked.
        int[] allowList = telemetryConfiguration.i;
        boolean notDenied = false;
        if (allowList != null) {
            int length = allowList.length;
            int index = 0;
            // For allowList {3, 7} and methodKey 7 the loop breaks at index 1. For methodKey 5 it
            // runs past the end and returns null.
            while (true) {
                if (index >= length) {
                    return null;
                } else if (allowList[index] == methodKey) {
                    break;
                } else {
                    index++;
                }
            }
        } else {
            // Without an allow list, a deny list k rejects the keys it contains, and a missing
            // deny list lets every key through.
            int[] denyList = telemetryConfiguration.k;
            if (denyList != null) {
                int length = denyList.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        // Running past the end without a match means the key is not denied.
                        notDenied = true;
                        break;
                    } else if (denyList[index] == methodKey) {
                        break;
                    } else {
                        index++;
                    }
                }
            } else {
                notDenied = true;
            }
            if (!notDenied) {
                return null;
            }
        }
        // loggedCallCount must be strictly below j; for example, j of 10 passes a count of 9 but
        // returns null at 10.
        if (managedClient.loggedCallCount < telemetryConfiguration.j) {
            return telemetryConfiguration;
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        ApiManager manager = this.manager;
        // Nothing is sent unless the manager reports that telemetry is enabled.
        if (manager.isTelemetryEnabled()) {
            RootTelemetryConfiguration rootConfig = RootTelemetryConfigManager.a().a;
            // A missing root configuration counts as permission; a root configuration that is
            // present must have g true.
            if (rootConfig == null || rootConfig.g) {
                ManagedClient managedClient = (ManagedClient) manager.clients.get(this.apiKey);
                // If no client is registered for this key, no report is made.
                if (managedClient != null) {
                    Api.Client client = managedClient.client;
                    // Only a BaseGmsClient supplies the service id and the telemetry configuration
                    // used below.
                    if (client instanceof BaseGmsClient) {
                        BaseGmsClient gmsClient = (BaseGmsClient) client;
                        long startTime = this.intervalMs;
                        // Timing starts as allowed only when intervalMs is above zero.
                        boolean recordTiming = startTime > 0L;
                        int gCoreServiceId = gmsClient.getGCoreServiceId();
                        int version;
                        int batchPeriodMillis;
                        int maxInvocations;
                        // With a root configuration, its h narrows the timing flag, and i, j and f
                        // fill batchPeriodMillis, maxInvocations and version.
                        if (rootConfig != null) {
                            recordTiming &= rootConfig.h;
                            batchPeriodMillis = rootConfig.i;
                            maxInvocations = rootConfig.j;
                            version = rootConfig.f;
                            // Only a client that has connection info and is not connecting is
                            // checked against its own configuration. A rejection there stops the
                            // report completely.
                            if (gmsClient.hasConnectionInfo() && !gmsClient.isConnecting()) {
                                ConnectionTelemetryConfiguration config = findTelemetryConfig(managedClient, gmsClient,
                                        this.clientId);
                                if (config == null) {
                                    return;
                                }
                                // The client configuration replaces the root's timing decision
                                // instead of combining with it: its h together with a positive
                                // intervalMs decides.
                                recordTiming = config.h && startTime > 0L;
                                maxInvocations = config.j;
                            }
                        } else {
                            // Without a root configuration these fixed defaults apply, and the
                            // client's own configuration is never consulted.
                            version = 0;
                            maxInvocations = 100;
                            batchPeriodMillis = 5000;
                        }
                        int elapsedMillis = -1;
                        int statusCode;
                        int connectionResultCode;
                        // A successful task reports 0 for both codes.
                        if (task.isSuccessful()) {
                            statusCode = 0;
                            connectionResultCode = 0;
                        } else if (task.isCanceled()) {
                            connectionResultCode = -1;
                            statusCode = 100;
                        } else {
                            Exception exception = task.getException();
                            // An ApiException reports its Status f code and, when a
                            // ConnectionResult is attached, that result's errorCode. Any other
                            // exception reports 101 and -1.
                            if (exception instanceof ApiException) {
                                Status status = ((ApiException) exception).a;
                                statusCode = status.f;
                                ConnectionResult connectionResult = status.i;
                                if (connectionResult != null) {
                                    connectionResultCode = connectionResult.errorCode;
                                } else {
                                    connectionResultCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                connectionResultCode = -1;
                            }
                        }
                        long currentTimeMillis;
                        // With timing, currentTimeMillis is wall-clock time and elapsedMillis is
                        // elapsedRealtime minus startTimeMs; for example, 1500 minus 1200 gives
                        // 300. The int cast cuts spans that exceed the int range.
                        if (recordTiming) {
                            currentTimeMillis = System.currentTimeMillis();
                            elapsedMillis = (int) (SystemClock.elapsedRealtime() - this.startTimeMs);
                        } else {
                            // Without timing, both time values become 0 and elapsedMillis stays at
                            // -1.
                            startTime = 0L;
                            currentTimeMillis = 0L;
                        }
                        MethodInvocation invocation = new MethodInvocation(this.clientId, statusCode,
                                connectionResultCode, startTime, currentTimeMillis, null, null, gCoreServiceId,
                                elapsedMillis);
                        TelemetryMessage message = new TelemetryMessage(invocation, version, batchPeriodMillis,
                                maxInvocations);
                        Handler handler = manager.handler;
                        // Sending message 18 through the manager's handler means the record is
                        // processed on that handler's thread, not on the thread that completed the
                        // task.
                        handler.sendMessage(handler.obtainMessage(18, message));
                    }
                }
            }
        }
    }
}
