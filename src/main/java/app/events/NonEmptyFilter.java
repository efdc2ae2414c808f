/*
 * Rx predicate that passes only non-empty collections, by delegating to the shared
 * NotEmptyCollectionPredicate instance.
 */
package app.events;

import io.reactivex.functions.Predicate;

public final class NonEmptyFilter implements Predicate {
    @Override
    public final boolean test(Object p1) {
        NotEmptyCollectionPredicate predicate = NotEmptyCollectionPredicate.INSTANCE;
        return (Boolean) predicate.invoke(p1);
    }
}
