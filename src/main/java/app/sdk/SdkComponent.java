/*
 * Component that adds an event-tracker accessor and instance creation from a client-info source to
 * session ownership and state access.
 */
package app.sdk;

import app.clientinfo.ClientInfoSource;

public interface SdkComponent extends SessionOwner, StateHolder {
    EventTrackerImpl2 getEventTracker();

    FirebaseInstanceProvider createInstance(ClientInfoSource clientInfoSource);
}
