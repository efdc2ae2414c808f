/*
 * Implements the identity API by wrapping each call in a task and handing it, tagged with an
 * ApiFunction, to the SDK's function runner. The call monitor, error reporter and runner are
 * captured from the SDK once, at construction.
 */
package app.sdk;

import api.ApiFunction;

import com.welredor.android.Alias;

import java.util.Date;
import java.util.List;

import monitor.CallMonitor;

public final class IdentityManager implements IdentityApi {

    public final CallMonitor monitor;
    public final ErrorReporter reporter;
    public final FunctionRunner runner;

    public IdentityManager(Sdk sdk) {
        this.monitor = sdk.monitor();
        this.reporter = sdk.reporter;
        this.runner = sdk.functionRunner();
    }

    public final FunctionRunner pageTrackerRef() {
        return this.runner;
    }

    @Override
    public final ErrorReporter errorReporter() {
        return this.reporter;
    }

    @Override
    public final CallMonitor callMonitor() {
        return this.monitor;
    }

    @Override
    public final void identify(String identity, Integer priority, Date expiry) {
        ApiFunction function = ApiFunction.SET_IDENTITY;
        // The task carries this manager and the raw arguments; nothing is validated here before
        // the runner receives it.
        IdentifyTask task = new IdentifyTask(this, identity, priority, expiry);
        pageTrackerRef().run(function, task);
    }

    @Override
    public final void setIdentities(List<Alias> list) {
        ApiFunction function = ApiFunction.SET_IDENTITIES;
        SetIdentitiesTask task = new SetIdentitiesTask(this, list);
        pageTrackerRef().run(function, task);
    }
}
