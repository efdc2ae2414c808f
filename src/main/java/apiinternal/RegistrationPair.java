/*
 * Groups a listener registration, its matching ListenerHolder2 unregistration and a Runnable
 * stored as onUnregister, all fixed at construction.
 */
package apiinternal;

public final class RegistrationPair {
    public final Runnable onUnregister;
    public final ListenerRegistration registration;
    public final ListenerHolder2 unregistration;

    public RegistrationPair(ListenerRegistration registration, ListenerHolder2 unregistration, Runnable runnable) {
        this.registration = registration;
        this.unregistration = unregistration;
        this.onUnregister = runnable;
    }
}
