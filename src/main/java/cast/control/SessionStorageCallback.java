/*
 * Plays one of two roles, chosen by the constructor. As a callback it completes the storeTask of a
 * MediaControlChannel: a timeout sets a null result, and a nonzero status code sets an
 * IOException. A zero code leaves the task untouched. As a factory it builds a storage provider
 * named "externalQueryStates" from an AdapterFactory.
 */
package cast.control;

import java.io.IOException;

public final class SessionStorageCallback implements SessionCallback, factories.Factory {
    public final Object source;

    public SessionStorageCallback(MediaControlChannel channel) {
        this.source = channel;
    }

    public SessionStorageCallback(modules.StorageModule module, inject.Provider provider) {
        this.source = provider;
    }

    @Override
    public void onTimeout(long requestId) {
        ((MediaControlChannel) this.source).storeTask.setResult(null);
    }

    @Override
    public void onResult(int statusCode, long requestId, Object result) {
        if (statusCode != 0) {
            ((MediaControlChannel) this.source).storeTask.setException(new IOException("storing session is timeout"));
        }
    }

    @Override
    public Object get() {
        // Casts source to inject.Provider, so only an instance made by the second constructor can
        // call get.
        storage.AdapterFactory factory = (storage.AdapterFactory) ((inject.Provider) this.source).get();
        checks.Preconditions.checkNotNull(factory, "factory");
        types.TypeUtil.ParameterizedTypeImpl type = com.squareup.moshi.h0_2.d(tuples.Pair.class, String.class, String.class);
        return new storage.NamedProvider<>("externalQueryStates", factory.adapter(type));
    }
}
