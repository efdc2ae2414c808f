/*
 * RxJava Function adapter that forwards apply to a wrapped Kotlin function and casts the result to
 * the type the chosen variant expects.
 */
package app.events;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeMapper implements Function {

    public final int variant;
    public final Function1 function;

    public CompositeMapper(int i, Function1 function) {
        this.variant = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects an EventListWrapper, so apply returns the wrapper's key paired
                // with the incoming value.
                EventListWrapper wrapper = (EventListWrapper) this.function;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Pair) wrapper.invoke(p0);
        }
        // Every variant other than 0 reaches this path and expects a y.v1_2 function.
        y.v1_2 mapper = (y.v1_2) this.function;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (io.reactivex.w_2) mapper.invoke(p0);
    }
}
