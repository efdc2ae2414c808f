/*
 * Bridges one Kotlin Function1 to both RxJava's Function and Predicate, so the same wrapper can be
 * handed to map-style or filter-style operators.
 */
package app.config2;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import shared.MergedPredicate;

import streams.SourceFactory;

public final class FunctionAdapter implements Predicate, Function {

    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // apply works only when the wrapped function is a SourceFactory; any other type fails this
        // cast.
        SourceFactory factory = (SourceFactory) this.function;
        return (SingleSource) factory.invoke(p0);
    }

    @Override
    public final boolean test(Object p0) {
        // test needs a MergedPredicate, and a null result would fail when unboxed to boolean.
        MergedPredicate predicate = (MergedPredicate) this.function;
        return (Boolean) predicate.invoke(p0);
    }
}
