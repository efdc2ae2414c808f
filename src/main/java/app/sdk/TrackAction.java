/*
 * Function applied to the running dependencies, carrying one event's name, properties, client
 * info, view id and origin. On invoke, it first marks the SDK component active. It then passes the
 * stored fields unchanged to the dependencies' event tracker and returns Unit.
 */
package app.sdk;

import app.config2.EventOrigin;

import com.welredor.android.EventProperties;
import com.welredor.android.event.api.model.ClientInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackAction implements Function1 {
    public final SdkComponentImpl sdk;
    public final String eventName;
    public final EventProperties eventProperties;
    public final ClientInfo clientInfo;
    /**
     * Passed as the fourth argument of track, between client info and origin.
     */
    public final String viewId;
    public final EventOrigin origin;

    public TrackAction(SdkComponentImpl sdkComponentImpl, String str, EventProperties eventProperties, ClientInfo clientInfo, String str2, EventOrigin eventOrigin) {
        this.sdk = sdkComponentImpl;
        this.eventName = str;
        this.eventProperties = eventProperties;
        this.clientInfo = clientInfo;
        this.viewId = str2;
        this.origin = eventOrigin;
    }

    @Override
    public final Object invoke(Object obj) {
        RunningDependencies runningDependencies = (RunningDependencies) obj;
        // The active signal is sent before tracking, so observers see it even if track throws.
        StateHolder.StateHolderNotifier.notifyActive(this.sdk);
        runningDependencies.eventTracker.track(this.eventName, this.eventProperties, this.clientInfo, this.viewId, this.origin);
        return Unit.INSTANCE;
    }
}
