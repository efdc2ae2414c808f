/*
 * Plays one of two roles, chosen by the constructor. As a SessionCallback it wraps a
 * MediaControlChannel and forwards each event to an optional delegate callback. As a factory it
 * builds a storage provider named "deviceId" from the AdapterFactory it obtains from the injected
 * provider. Both fields are typed Object and cast per role, so calling a method of the other role
 * fails with ClassCastException.
 */
package cast.control;

public final class DeviceIdProvider implements SessionCallback, factories.Factory {
    public final Object source;
    public final Object delegate;

    public DeviceIdProvider(modules.StorageModule module, inject.Provider provider) {
        this.delegate = module;
        this.source = provider;
    }

    public DeviceIdProvider(MediaControlChannel channel, SessionCallback callback) {
        this.source = channel;
        this.delegate = callback;
    }

    @Override
    public void onTimeout(long requestId) {
        SessionCallback callback = (SessionCallback) this.delegate;
        if (callback != null) {
            callback.onTimeout(requestId);
        }
    }

    @Override
    public void onResult(int code, long requestId, Object result) {
        ((MediaControlChannel) this.source).pendingRequest = null;
        SessionCallback callback = (SessionCallback) this.delegate;
        if (callback != null) {
            callback.onResult(code, requestId, result);
        }
    }

    @Override
    public Object get() {
        modules.StorageModule module = (modules.StorageModule) this.delegate;
        storage.AdapterFactory factory = (storage.AdapterFactory) ((inject.Provider) this.source).get();
        // Calling getClass() throws NullPointerException when module is null, which acts as a null
        // check.
        module.getClass();
        checks.Preconditions.checkNotNull(factory, "factory");
        return new storage.NamedProvider<>("deviceId", new storage.FactoryBackedValue(factory));
    }
}
