/*
 * Turns a pair of an event list and an SdkConfiguration into a publishing stream that is returned
 * unsubscribed. The list is handed with configuration.i to bo.y_2.H, and each resulting piece is
 * kept only if NonEmptyListPredicate passes it. Errors are logged under "Attempting to publish
 * events". Each piece is then mapped through a PublishResultMapper built over the shared services
 * and the held LinkedHashSet, so every piece publishes with the same set.
 */
package app.events;

import app.util.ErrorLoggerExtKt;

import com.welredor.android.config.api.model.SdkConfiguration;

import io.reactivex.internal.operators.flowable.i_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class EventPublishFunction implements po.l_2 {
    public final SdkServices services;
    public final LinkedHashSet set;

    public EventPublishFunction(SdkServices sdkServices, LinkedHashSet linkedHashSet) {
        this.services = sdkServices;
        this.set = linkedHashSet;
    }

    @Override
    public final Object invoke(Object obj) {
        ao.q_2 pair = (ao.q_2) obj;
        qo.k.g(pair, "<destruct>");
        Object first = pair.a;
        qo.k.f(first, "component1(...)");
        List list = (List) first;
        SdkConfiguration configuration = (SdkConfiguration) pair.c;
        ArrayList chunks = bo.y_2.H((Iterable) list, configuration.i);
        int unusedBufferSize = io.reactivex.g_2.a;
        io.reactivex.internal.operators.flowable.n_2 fromChunks = new io.reactivex.internal.operators.flowable.n_2<>(chunks);
        // Type 0 of NonEmptyListPredicate returns true only for a list with elements, so empty
        // pieces publish nothing.
        NonEmptyListPredicate nonEmpty = new NonEmptyListPredicate(0);
        FilterPredicate predicate = new FilterPredicate(nonEmpty);
        io.reactivex.internal.operators.flowable.h_2 filtered = new io.reactivex.internal.operators.flowable.h_2<>(fromChunks, predicate);
        SdkServices sdkServices = this.services;
        io.reactivex.internal.operators.flowable.e_2 logged = ErrorLoggerExtKt.logErrors(filtered, sdkServices.logger, "Attempting to publish events");
        EventPublishFlowFactory publishFactory = new EventPublishFlowFactory(sdkServices, this.set);
        PublishResultMapper resultMapper = new PublishResultMapper(publishFactory, 0);
        int bufferSize = io.reactivex.g_2.a;
        // Both the concurrency limit and the buffer size use the library default and are validated
        // before the stream is built.
        io.reactivex.internal.functions.b_2.c(bufferSize, "maxConcurrency");
        io.reactivex.internal.functions.b_2.c(bufferSize, "bufferSize");
        io.reactivex.g_2 flowable;
        // a scalar source is mapped directly instead of being merged
        if ((Object) logged instanceof io.reactivex.internal.fuseable.h_2) {
            Object value = ((io.reactivex.internal.fuseable.h_2) (Object) logged).call();
            // A scalar source whose value is null gives flowable.f_2.c, and resultMapper is never
            // called.
            if (value == null) {
                flowable = io.reactivex.internal.operators.flowable.f_2.c;
            } else {
                flowable = new io.reactivex.internal.operators.flowable.b0_2.a_2<>(value, resultMapper);
            }
        } else {
            flowable = new i_2<>(logged, resultMapper, bufferSize, bufferSize);
        }
        return new io.reactivex.internal.operators.flowable.q_2<>(flowable);
    }
}
