/*
 * RxJava Function that delegates to a wrapped ChainedMapper and casts the result to the type the
 * variant expects.
 */
package app.events;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MappingFunction implements Function {
    public final int variant;
    public final Function1 function;

    public MappingFunction(int i, Function1 function) {
        this.variant = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches call the same ChainedMapper and differ only in the cast: n8.g_2 for
        // variant 0 and ObservableSource otherwise, which matches what the mapper returns only
        // when the two variants agree, for example both 0.
        switch (this.variant) {
            case 0:
                ChainedMapper mapper = (ChainedMapper) this.function;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (n8.g_2) mapper.invoke(obj);
            default:
                ChainedMapper mapper2 = (ChainedMapper) this.function;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObservableSource) mapper2.invoke(obj);
        }
    }
}
