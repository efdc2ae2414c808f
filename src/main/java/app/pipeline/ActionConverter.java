/*
 * Adapts one wrapped Function1 to two RxJava callback shapes: accept treats it as an
 * EventCallback, apply as a CompletableMapper, so the wrapped function must match whichever
 * callback is used or the cast throws.
 */
package app.pipeline;

import app.events.EventCallback;

import functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import runtime.Checks;

public final class ActionConverter implements Function, Consumer {
    public final Function1 function;

    public ActionConverter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        ((EventCallback) this.function).invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        CompletableMapper completableMapper = (CompletableMapper) this.function;
        // A null value is rejected before the mapper runs.
        Checks.checkParameterNotNull(obj, "p0");
        return (io.reactivex.e_2) completableMapper.invoke(obj);
    }
}
