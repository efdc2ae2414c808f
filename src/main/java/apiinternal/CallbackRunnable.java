/*
 * Runnable that carries one of three callback jobs, chosen by kind, for whichever thread runs it.
 * Kind 0 delivers a sign-in response. Kind 1 merges and stores default analytics event parameters.
 * Any other kind applies an application status update to a CastClient. The target and argument
 * fields hold the two inputs, whose types depend on kind, and run casts them back. The sign-in
 * constructor fixes kind at 0, while the general constructor takes kind from its caller.
 */
package apiinternal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.h0_2;
import com.google.android.gms.common.internal.j1_2;
import com.google.android.gms.common.internal.o_2;

import analytics.AnalyticsComponent;
import analytics.AnalyticsConfig;
import analytics.AnalyticsFlags;
import analytics.AnalyticsLogger;
import analytics.AnalyticsPreferences;
import analytics.AnalyticsService;
import analytics.AnalyticsUtils;

import cast.CastClient;
import cast.StatusCallback;
import cast.control.CastUtils;
import cast.control.Logger;
import cast.control.NameMessage;
import castmedia.RemoteClient;
import common.ConnectionResult;
import reporting.ErrorReporter;
import signinipc.SignInResponse;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public final class CallbackRunnable implements Runnable {
    public final Object argument;
    public final Object target;
    /**
     * Selects the branch in run. Kinds 0 and 1 have their own branches, and every other value runs
     * the status-update branch.
     */
    public final int kind;

    /**
     * Stores the response as target and the callbacks as argument, which matches the casts in the
     * kind 0 branch.
     */
    public CallbackRunnable(SignInCallbacks signInCallbacks, SignInResponse response) {
        this.kind = 0;
        this.target = response;
        this.argument = signInCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind 0: sign-in result, 1: default event parameters, otherwise: application status update
        switch (this.kind) {
            case 0:
                SignInCallbacks signInCallbacks = (SignInCallbacks) this.argument;
                SignInResponse response = (SignInResponse) this.target;
                ConnectionResult connectionResult = response.connectionResult;
                // Only a successful top-level result goes on to the account check. Otherwise the
                // handler is given that failed result directly.
                if (connectionResult.isSuccess()) {
                    h0_2 accountResponse = response.accountResponse;
                    o_2.h(accountResponse);
                    ConnectionResult accountResult = accountResponse.h;
                    // A successful sign-in can still carry a failed account result. That case is
                    // logged as unexpected and reported as a sign-in failure with the account
                    // result.
                    if (!accountResult.isSuccess()) {
                        String valueOf = String.valueOf(accountResult);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                        signInCallbacks.resultHandler.onSignInFailed(accountResult);
                    } else {
                        ClientConnectionHandler handler = signInCallbacks.resultHandler;
                        IBinder binder = accountResponse.g;
                        IAccountAccessor accessor = null;
                        // With no binder the accessor stays null, so the null-response branch
                        // below is taken.
                        if (binder != null) {
                            int stubMarker = IAccountAccessor.a_2.a;
                            // A binder in the same process yields the local IAccountAccessor
                            // directly. Any other binder is wrapped by j1_2 with the same
                            // descriptor string.
                            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (local instanceof IAccountAccessor) {
                                accessor = (IAccountAccessor) local;
                            } else {
                                accessor = new j1_2(binder, "com.google.android.gms.common.internal.IAccountAccessor");
                            }
                        }
                        Set scopes = signInCallbacks.scopes;
                        // Both the accessor and the scopes must be present. They are stored on the
                        // handler even when it is not connected yet, and the remote service is
                        // requested right away only if it already is connected.
                        if (accessor != null && scopes != null) {
                            handler.accountAccessor = accessor;
                            handler.scopes = scopes;
                            if (handler.connected) {
                                handler.client.getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A missing accessor or scope set is reported as a failure with code
                            // 4.
                            handler.onSignInFailed(new ConnectionResult(4));
                        }
                    }
                } else {
                    signInCallbacks.resultHandler.onSignInFailed(connectionResult);
                }
                // The sign-in client is disconnected whatever the result, once that result has
                // been handed to the handler.
                signInCallbacks.signInClient.disconnect();
                return;
            case 1:
                AnalyticsComponent component = (AnalyticsComponent) this.target;
                Bundle bundle = (Bundle) this.argument;
                ErrorReporter errorReporter = component.errorReporter;
                AnalyticsService service = (AnalyticsService) component.owner;
                Bundle bundle2;
                // An empty input bundle skips merging and validation entirely.
                if (bundle.isEmpty()) {
                    bundle2 = bundle;
                } else {
                    AnalyticsPreferences preferences = service.preferences;
                    AnalyticsUtils utils = service.utils;
                    AnalyticsConfig config = service.config;
                    AnalyticsLogger logger = service.logger;
                    AnalyticsService.ensureInitialized(preferences);
                    Bundle stored = preferences.defaultParams.get();
                    // Starts from a copy of the stored defaults, so new keys are merged into them
                    // instead of replacing the whole set.
                    bundle2 = new Bundle(stored);
                    for (String str : bundle.keySet()) {
                        Object obj = bundle.get(str);
                        // Only null, String, Long and Double values are accepted. Any other type
                        // is logged and left out, and it is also reported with code 27 when
                        // isReportableType accepts it.
                        if (obj != null && !(obj instanceof String) && !(obj instanceof Long) && !(obj instanceof Double)) {
                            AnalyticsService.ensureInitialized(utils);
                            if (AnalyticsUtils.isReportableType(obj)) {
                                AnalyticsUtils.reportError(errorReporter, null, 27, null, null, 0);
                            }
                            AnalyticsService.ensureLoggerInitialized(logger);
                            logger.warn.logArgs(str, obj, "Invalid default event parameter type. Name, value");
                        } else if (AnalyticsUtils.isInvalidParamName(str)) {
                            AnalyticsService.ensureLoggerInitialized(logger);
                            logger.warn.logArg(str, "Invalid default event parameter name. Name");
                        } else if (obj == null) {
                            bundle2.remove(str);
                        } else {
                            AnalyticsService.ensureInitialized(utils);
                            // A value that fails isValidParam, called with "param" and 500, is
                            // dropped without being stored.
                            if (utils.isValidParam("param", 500, str, obj)) {
                                utils.putValue(bundle2, str, obj);
                            }
                        }
                    }
                    AnalyticsService.ensureInitialized(utils);
                    AnalyticsUtils configUtils = ((AnalyticsService) config.owner).utils;
                    AnalyticsService.ensureInitialized(configUtils);
                    int limit;
                    // The key limit is 100 when hasMinVersion accepts 201500000, and 25 otherwise.
                    if (configUtils.hasMinVersion(201500000)) {
                        limit = 100;
                    } else {
                        limit = 25;
                    }
                    // Example: with a limit of 25 and 30 keys, the keys are counted in sorted
                    // order and the 26th through 30th are removed, leaving the 25 that sort first.
                    // The drop is then reported with code 26 and logged.
                    if (bundle2.size() > limit) {
                        // Keeps the first keys in sorted order and drops the rest.
                        int count = 0;
                        // Iterates a sorted copy of the keys, so removing entries from bundle2
                        // inside the loop cannot disturb the iteration.
                        Iterator it2 = new TreeSet(bundle2.keySet()).iterator();
                        while (it2.hasNext()) {
                            String str2 = (String) it2.next();
                            count++;
                            if (count > limit) {
                                bundle2.remove(str2);
                            }
                        }
                        AnalyticsService.ensureInitialized(utils);
                        AnalyticsUtils.reportError(errorReporter, null, 26, null, null, 0);
                        AnalyticsService.ensureLoggerInitialized(logger);
                        logger.warn.log("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                }
                AnalyticsPreferences storedPreferences = service.preferences;
                AnalyticsService.ensureInitialized(storedPreferences);
                // The result is saved even when it is empty, so an empty input clears the stored
                // defaults.
                storedPreferences.defaultParams.set(bundle2);
                // The event handler is told only when the input had keys or the
                // ALWAYS_SET_DEFAULT_PARAMS flag is enabled. An empty input with the flag off
                // updates storage alone.
                if (!bundle.isEmpty() || service.config.isEnabled(null, AnalyticsFlags.ALWAYS_SET_DEFAULT_PARAMS)) {
                    service.getEventHandler().setDefaultParameters(bundle2);
                    return;
                }
                return;
            default:
                StatusCallback callback = (StatusCallback) this.target;
                NameMessage nameMessage = (NameMessage) this.argument;
                CastClient client = callback.client;
                Logger log = CastClient.LOG;
                String str3 = nameMessage.statusText;
                // The new status text replaces the stored one only when CastUtils.areEqual reports
                // that they differ.
                boolean changed = !CastUtils.areEqual(str3, client.applicationStatus);
                if (changed) {
                    client.applicationStatus = str3;
                }
                CastClient.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(changed), Boolean.valueOf(client.firstApplicationStatusUpdate));
                RemoteClient remoteClient = client.remoteClient;
                // The remote client is notified on a change, and also on the first update even if
                // the text is unchanged. The first-update flag is then cleared whether or not
                // anyone was notified.
                if (remoteClient != null && (changed || client.firstApplicationStatusUpdate)) {
                    remoteClient.onStatusUpdated();
                }
                client.firstApplicationStatusUpdate = false;
                return;
        }
    }

    /**
     * Stores kind, target and argument exactly as given. Any kind other than 0 or 1 selects the
     * status-update branch, and run casts the two objects according to kind.
     */
    public CallbackRunnable(Object obj, Parcelable parcelable, int i10) {
        this.kind = i10;
        this.target = obj;
        this.argument = parcelable;
    }
}
