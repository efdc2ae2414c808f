/*
 * Pairs the register and unregister methods for one listener. The nested Builder collects the two
 * RemoteConsumer actions, the listener holder and the feature data, and both methods keep a
 * reference to the builder they were made from.
 */
package apiinternal;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.Feature;

public final class ListenerRegistrationRequest<A extends Api.AnyClient, L> {
    public final RegisterListenerMethod registerHolder;
    public final UnregisterListenerMethod unregisterHolder;

    public ListenerRegistrationRequest(RegisterListenerMethod registerListenerMethod,
            UnregisterListenerMethod unregisterListenerMethod) {
        this.registerHolder = registerListenerMethod;
        this.unregisterHolder = unregisterListenerMethod;
    }

    public static final class Builder<A extends Api.AnyClient, L> {
        /**
         * The Builder's fields are public and are not checked here, so any of them may still be
         * null when the methods are built.
         */
        public RemoteConsumer runner;
        public RemoteConsumer key;
        public ListenerHolder listenerHolder;
        public int featureVersion;
        public Feature[] features;
    }
}
