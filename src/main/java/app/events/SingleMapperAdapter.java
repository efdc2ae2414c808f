package app.events;

import io.reactivex.functions.Function;

/**
 * Adapts EventsSingleMapping.invoke to the Rx Function interface.
 */
public final class SingleMapperAdapter implements Function {
    public final EventsSingleMapping delegate;

    public SingleMapperAdapter(EventsSingleMapping delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object p1) {
        return delegate.invoke(p1);
    }
}
