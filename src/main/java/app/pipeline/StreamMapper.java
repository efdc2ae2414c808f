/*
 * RxJava Function that null-checks each input and passes it to a SegmentsStreamFactory, casting
 * the result.
 */
package app.pipeline;

import io.reactivex.functions.Function;

import runtime.Checks;

public final class StreamMapper implements Function {
    public final SegmentsStreamFactory mapper;

    public StreamMapper(SegmentsStreamFactory segmentsStreamFactory) {
        this.mapper = segmentsStreamFactory;
    }

    @Override
    public final Object apply(Object obj) {
        Checks.checkParameterNotNull(obj, "p0");
        // A result of any other type fails here with ClassCastException.
        return (io.reactivex.q_2) this.mapper.invoke(obj);
    }
}
