/*
 * Passes every consumed value to the wrapped function as a ValueHandler; all three kind branches
 * do the same, so kind changes nothing, and the cast requires the function to be a ValueHandler.
 */
package app.pipeline;

import functions.Function1;

import io.reactivex.functions.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter(int i, Function1 function2) {
        this.kind = i;
        this.function = function2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ValueHandler) this.function).invoke(obj);
                return;
            case 1:
                ((ValueHandler) this.function).invoke(obj);
                return;
            default:
                ((ValueHandler) this.function).invoke(obj);
                return;
        }
    }
}
