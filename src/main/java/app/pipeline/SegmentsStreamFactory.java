/*
 * Given a (user identity, user changed) pair, builds an Observable from the first value of the
 * manager's properties, entries and states sources, passed with a SegmentsCombiner to Single.l.
 * Equal consecutive results are dropped, delivery moves onto the store's scheduler, and each
 * result goes to a SegmentsUpdateHandler for the manager and sink. StreamMapper wraps this as an
 * RxJava Function.
 */
package app.pipeline;

import app.events.UserIdentity;

import functions.Function1;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import lang.Pair;

import runtime.Checks;

public final class SegmentsStreamFactory implements Function1 {
    public final LookalikeSegmentsManager manager;
    public final LookalikeSink sink;
    public final LookalikeStore store;

    public SegmentsStreamFactory(LookalikeSegmentsManager segmentsManager, LookalikeStore lookalikeStore, LookalikeSink lookalikeSink) {
        this.manager = segmentsManager;
        this.store = lookalikeStore;
        this.sink = lookalikeSink;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Checks.checkParameterNotNull(pair, "<destruct>");
        UserIdentity identity = (UserIdentity) pair.first;
        boolean userChanged = ((Boolean) pair.second).booleanValue();
        LookalikeSegmentsManager segmentsManager = this.manager;
        // firstOrError takes only the first value and signals an error if a source completes
        // empty, so the combined stream fails instead of waiting.
        Single<Map<String, List<String>>> propertiesFirst = segmentsManager.propertiesSource.observe().firstOrError();
        Checks.checkExpressionNotNull(propertiesFirst, "firstOrError(...)");
        Single entriesFirst = segmentsManager.entriesSource.observe().firstOrError();
        Checks.checkExpressionNotNull(entriesFirst, "firstOrError(...)");
        Single statesFirst = segmentsManager.statesSource.observe().firstOrError();
        // States are not combined raw; they first pass through a mode-0 ValueMapper.
        ValueMapper valueMapper = new ValueMapper(0);
        ValueMapperAdapter valueMapperAdapter = new ValueMapperAdapter(valueMapper, 0);
        Objects.requireNonNull(statesFirst);
        io.reactivex.internal.operators.single.n_2 mappedStates = new io.reactivex.internal.operators.single.n_2<>(statesFirst, valueMapperAdapter);
        // Each invoke captures its own identity and flag in a new combiner.
        SegmentsCombiner combiner = new SegmentsCombiner<>(identity, userChanged);
        // distinctUntilChanged suppresses a result equal to the previous one, and observeOn moves
        // the update side effect onto the store's scheduler.
        Observable combined = Single.l(new io.reactivex.internal.functions.a_2.c_2<>(combiner), propertiesFirst, entriesFirst, mappedStates).k()
                .distinctUntilChanged().observeOn(this.store.getScheduler());
        // doOnNext runs the update for each item and forwards it unchanged; nothing runs until the
        // returned Observable is subscribed.
        return combined.doOnNext(new SegmentsUpdateConsumer(new SegmentsUpdateHandler(segmentsManager, this.sink)));
    }
}
