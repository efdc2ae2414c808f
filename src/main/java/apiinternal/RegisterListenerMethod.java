/*
 * Concrete ListenerRegistration that also keeps the ListenerRegistrationRequest.Builder it was
 * made from. It passes the holder, features and version up to the base class.
 */
package apiinternal;

import com.google.android.gms.common.Feature;

public final class RegisterListenerMethod extends ListenerRegistration {
    public final ListenerRegistrationRequest.Builder builder;

    public RegisterListenerMethod(ListenerRegistrationRequest.Builder builder, ListenerHolder listenerHolder,
            Feature[] features, int featureVersion) {
        super(listenerHolder, features, featureVersion);
        this.builder = builder;
    }
}
