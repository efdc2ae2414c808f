package app.events;

import functions.Function1;

/**
 * Identity function over a Boolean. It returns its argument unchanged, and non-Boolean input
 * throws ClassCastException.
 */
public final class HasUnprocessedEventsPredicate implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Boolean hasUnprocessedEvents = (Boolean) o;
        return hasUnprocessedEvents;
    }
}
