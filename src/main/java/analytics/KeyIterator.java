/*
 * Read-only iterator over the keys of an EventParams bundle, forwarding each call to the key set's
 * own iterator.
 */
package analytics;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator delegate;

    public KeyIterator(EventParams params) {
        this.delegate = params.bundle.keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is refused, so the bundle's keys cannot be changed through this iterator.
        throw new UnsupportedOperationException("Remove not supported");
    }

    @Override // java.util.Iterator
    public final Object next() {
        return (String) this.delegate.next();
    }
}
