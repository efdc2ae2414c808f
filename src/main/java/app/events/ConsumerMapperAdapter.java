/*
 * Wraps one Function1 as an Rx Consumer that expects an EventListAction, or as an Rx Function that
 * expects a SingleMapping. Only the role matching the delegate's type can be used.
 */
package app.events;

import flows.SingleMapping;
import functions.Function1;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ConsumerMapperAdapter implements Consumer, Function {
    public final Function1 delegate;

    public ConsumerMapperAdapter(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(Object o) {
        ((EventListAction) delegate).invoke(o);
    }

    @Override
    public Object apply(Object o) {
        SingleMapping mapping = (SingleMapping) this.delegate;
        return mapping.invoke(o);
    }
}
