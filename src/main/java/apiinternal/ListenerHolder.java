/*
 * Holds a volatile ListenerKey that identifies a listener by object identity together with a name.
 */
package apiinternal;

public final class ListenerHolder<L> {
    /**
     * Volatile, so a key written on one thread is visible to readers on other threads.
     */
    public volatile ListenerKey listenerKey;

    public static final class ListenerKey<L> {
        public final Object listener;
        public final String name;

        public ListenerKey(L listener, String name) {
            this.listener = listener;
            this.name = name;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey listenerKey = (ListenerKey) obj;
            // Listeners are compared by reference, so two distinct objects that are equal still
            // give unequal keys. Names are compared with equals, which needs a non-null name.
            if (this.listener == listenerKey.listener && this.name.equals(listenerKey.name)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // identityHashCode matches the reference comparison in equals, so keys that are equal
            // always hash alike.
            return this.name.hashCode() + (System.identityHashCode(this.listener) * 31);
        }
    }
}
