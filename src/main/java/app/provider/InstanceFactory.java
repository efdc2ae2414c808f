package app.provider;

public final class InstanceFactory<T> implements InstanceProvider<T> {

    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * Create a new {@link InstanceFactory}
     * @param instance The instance that this factory will return.
     */
    public static InstanceFactory of(Object instance) {
        // Rejects null at creation, so get() never returns null.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            return new InstanceFactory(instance);
        }
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
