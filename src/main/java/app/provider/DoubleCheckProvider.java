/*
 * Caches the first value from a delegate so that every later get returns that same object.
 * Creation is guarded by double-checked locking on volatile fields. wrap is the entry point: it
 * sets the sentinel and the delegate before any get runs.
 */
package app.provider;

/**
 * Transforms a component lazy instantiation into a thread-safe delegate.
 */
public final class DoubleCheckProvider<T> implements ProviderContract<T> {

    /**
     * Sentinel meaning no value yet, so a null computed value can still be cached and told apart
     * from unset.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile InstanceProvider delegate;

    public volatile Object instance;

    /**
     * Will return a {@link ProviderContract} that will cache the result of the provided parameter.
     */
    public static ProviderContract wrap(InstanceProvider delegate) {
        // A delegate that is already a DoubleCheckProvider is returned as is, so it is not wrapped
        // twice.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider<>();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final T get() {
        // The volatile field is read once, and only the sentinel leads into the lock.
        Object instance = this.instance;
        Object computedInstance = instance;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                if (this.instance == UNINITIALIZED) {
                    computedInstance = delegate.get();
                    Object possibleInstance = this.instance;
                    // If delegate.get re-entered this provider on the same thread and stored a
                    // different value, the results conflict and an exception is thrown.
                    if (possibleInstance != UNINITIALIZED && possibleInstance != computedInstance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + possibleInstance + " & " + computedInstance + ". " + "This is likely due to a circular dependency.");
                    }
                    this.instance = computedInstance;
                    // After caching, the delegate is dropped so it is not held any longer; later
                    // calls never reach it.
                    this.delegate = null;
                } else {
                    computedInstance = this.instance;
                }
            }
        }
        return (T) computedInstance;
    }
}
