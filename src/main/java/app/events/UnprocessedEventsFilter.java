package app.events;

import guard.SynchronizationGuard;
import io.reactivex.functions.Predicate;
import transport.TransportUploader;

/**
 * Serves two roles depending on target. As a critical section, execute cleans up a
 * TransportUploader's store and returns null. As a predicate, test needs a
 * HasUnprocessedEventsPredicate and passes through its Boolean. A target of the other type throws
 * ClassCastException.
 */
public final class UnprocessedEventsFilter implements Predicate, SynchronizationGuard.CriticalSection {
    public final Object target;

    public UnprocessedEventsFilter(Object target) {
        this.target = target;
    }

    @Override
    public Object execute() {
        ((TransportUploader) target).store.cleanUp();
        return null;
    }

    @Override
    public boolean test(Object o) {
        HasUnprocessedEventsPredicate predicate = (HasUnprocessedEventsPredicate) this.target;
        return (Boolean) predicate.invoke(o);
    }
}
