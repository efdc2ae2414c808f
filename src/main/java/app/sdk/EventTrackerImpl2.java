/*
 * Forwards each tracked event, packed into a TrackAction, to the session owner's withDependencies
 * helper together with the SDK component, so the action receives the running dependencies from
 * there.
 */
package app.sdk;

import app.config2.EventOrigin;
import app.config2.EventTracker;

import com.welredor.android.EventProperties;
import com.welredor.android.event.api.model.ClientInfo;

public final class EventTrackerImpl2 implements EventTracker {
    public final SdkComponentImpl sdk;

    public EventTrackerImpl2(SdkComponentImpl sdkComponentImpl) {
        this.sdk = sdkComponentImpl;
    }

    @Override
    public final void track(String eventName, EventProperties eventProperties, ClientInfo clientInfo, String str, EventOrigin origin) {
        SdkComponentImpl sdk = this.sdk;
        SessionOwner.DefaultImpls.withDependencies(sdk, new TrackAction(sdk, eventName, eventProperties, clientInfo, str, origin));
    }
}
