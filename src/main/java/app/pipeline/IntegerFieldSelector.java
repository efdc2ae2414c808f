/*
 * Wraps a UnaryFunction for RxJava. apply expects a ConfigFieldSelector and returns its result as
 * an Integer, while accept expects a ValueHandler and forwards the value to it.
 */
package app.pipeline;

import functions.UnaryFunction;
import handlers.ValueHandler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import runtime.NullChecks;

public final class IntegerFieldSelector implements Function, Consumer {
    public final UnaryFunction function;

    public IntegerFieldSelector(UnaryFunction function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        ConfigFieldSelector configFieldSelector = (ConfigFieldSelector) this.function;
        NullChecks.checkParameter(obj, "p0");
        // The cast requires the selected configuration field to hold an Integer; any other type
        // throws ClassCastException here.
        return (Integer) configFieldSelector.invoke(obj);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        ((ValueHandler) this.function).invoke(obj);
    }
}
