/*
 * RxJava Function that forwards each value to a SessionIdMapper and casts the result to
 * ObservableSource.
 */
package app.events;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectionMapper implements Function {

    public final SessionIdMapper mapper;

    public ProjectionMapper(SessionIdMapper sessionIdMapper) {
        this.mapper = sessionIdMapper;
    }

    @Override
    public final Object apply(Object p0) {
        // A null input throws before the mapper is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) this.mapper.invoke(p0);
    }
}
