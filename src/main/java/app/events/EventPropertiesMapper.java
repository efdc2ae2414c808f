/*
 * RxJava Function that wraps most values with io.reactivex.u_2.f and routes EventProperties values
 * to an EventPropertiesResolver, together with the two sources held since construction.
 */
package app.events;

import com.welredor.android.EventProperties;

import io.reactivex.functions.Function;
import io.reactivex.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class EventPropertiesMapper implements Function {

    /**
     * Resolver that handles EventProperties values.
     */
    public final EventPropertiesResolver fallbackScheduler;

    public final io.reactivex.internal.operators.maybe.k fallbackScheduler2;

    public final i_2 propertiesSource;

    public EventPropertiesMapper(EventPropertiesResolver resolver, io.reactivex.internal.operators.maybe.k maybe, i_2 source) {
        this.fallbackScheduler = resolver;
        this.fallbackScheduler2 = maybe;
        this.propertiesSource = source;
    }

    @Override
    public final Object apply(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only EventProperties instances are resolved; a plain String, for example, takes the
        // wrapping path.
        if (!(it instanceof EventProperties)) {
            return io.reactivex.u_2.f(it);
        }
        // The held maybe and source are passed unchanged on every call.
        return this.fallbackScheduler.resolve((EventProperties) it, this.fallbackScheduler2, this.propertiesSource);
    }
}
