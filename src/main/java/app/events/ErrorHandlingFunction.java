/*
 * One object serving as both RxJava Consumer and RxJava Function around a wrapped Kotlin function,
 * with the variant choosing the function's concrete type. accept expects b0.u1_2 for variant 0 and
 * EventStreamAction otherwise, while apply expects b0.u1_2 for variant 2 and
 * PropertiesStreamMapper otherwise, so the same variant number means different things in the two
 * methods.
 */
package app.events;

import app.properties.PropertiesStreamMapper;
import app.streams.EventStreamAction;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlingFunction implements Consumer, Function {
    public final int variant;
    public final Function1 function;

    public ErrorHandlingFunction(int i, Function1 function) {
        this.variant = i;
        this.function = function;
    }

    @Override
    public void accept(Object p0) {
        switch (this.variant) {
            case 0:
                ((b0.u1_2) this.function).invoke(p0);
                // The function's result is discarded; accept only runs it for its effect.
                return;
            // Every variant other than 0, including 2, treats the function as an EventStreamAction
            // here.
            default:
                ((EventStreamAction) this.function).invoke(p0);
        }
    }

    @Override
    public Object apply(Object p0) {
        switch (this.variant) {
            case 2:
                b0.u1_2 mapper = (b0.u1_2) this.function;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObservableSource) mapper.invoke(p0);
            default:
                PropertiesStreamMapper mapper2 = (PropertiesStreamMapper) this.function;
                Intrinsics.checkNotNullParameter(p0, "p0");
                // The result is cast, not converted, so the mapper must already return a yt.a_2.
                return (yt.a_2) mapper2.invoke(p0);
        }
    }
}
