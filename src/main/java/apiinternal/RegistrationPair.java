package apiinternal;

/**
 * Holds a registration, its matching unregistration and a runnable to run on unregister.
 */
public final class RegistrationPair {
    public final Runnable onUnregister;
    public final ListenerRegistration registration;
    public final ListenerUnregistration unregistration;

    public RegistrationPair(ListenerRegistration registration, ListenerUnregistration unregistration, Runnable runnable) {
        this.registration = registration;
        this.unregistration = unregistration;
        this.onUnregister = runnable;
    }
}
