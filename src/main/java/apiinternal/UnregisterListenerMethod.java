/*
 * ListenerHolder2 subtype built from a listener key that also keeps the
 * ListenerRegistrationRequest.Builder it came from.
 */
package apiinternal;

public final class UnregisterListenerMethod extends ListenerHolder2 {
    public final ListenerRegistrationRequest.Builder builder;

    public UnregisterListenerMethod(ListenerRegistrationRequest.Builder builder, ListenerHolder.ListenerKey listenerKey) {
        super(listenerKey);
        this.builder = builder;
    }
}
