/*
 * Maps a pair whose second element is an SdkConfiguration to a chain built on the engine's
 * lookalike source. The chain has three layers in order: filtering by the given lookalike ids,
 * mapping with the configuration, then a SegmentsUpdate completable for the engine and the same id
 * set. This method only builds the chain and does not subscribe to it.
 */
package app.events;

import com.welredor.android.config.api.model.SdkConfiguration;

import core.Pair;
import functions.Function1;
import io.reactivex.internal.operators.single.i_2;
import pipeline.SingleFunctionAdapter;
import pipeline.SingleMapAdapter;

import java.util.LinkedHashSet;

public final class SegmentsPipelineMapper implements Function1 {
    public final LookalikeSegmentsEngine engine;
    public final LinkedHashSet lookalikeIds;

    public SegmentsPipelineMapper(LookalikeSegmentsEngine engine, LinkedHashSet lookalikeIds) {
        this.engine = engine;
        this.lookalikeIds = lookalikeIds;
    }

    @Override
    public final Object invoke(Object o) {
        Pair p1 = (Pair) o;
        // Only the pair's second element is read; the first is ignored.
        SdkConfiguration config = (SdkConfiguration) p1.second;
        LookalikeSegmentsEngine engine = this.engine;
        // Each invocation fetches a new source from the engine.
        io.reactivex.internal.operators.single.a_2 single = engine.lookalikeSource.fetch();
        LinkedHashSet lookAlikeIds = this.lookalikeIds;
        LookalikeIdsFilter idsFilter = new LookalikeIdsFilter(lookAlikeIds);
        SingleFunctionAdapter idsFunction = new SingleFunctionAdapter(idsFilter, 1);
        io.reactivex.internal.operators.single.n_2 filtered = new io.reactivex.internal.operators.single.n_2<>(single, idsFunction);
        ConfigSegmentsMapper configMapper = new ConfigSegmentsMapper(config, 0);
        SingleMapAdapter configFunction = new SingleMapAdapter(configMapper, 1);
        io.reactivex.internal.operators.single.n_2 mapped = new io.reactivex.internal.operators.single.n_2<>(filtered, configFunction);
        // The same LinkedHashSet used for filtering is handed to the update, so both stages see
        // any change made to it.
        SegmentsUpdate update = new SegmentsUpdate(engine, lookAlikeIds);
        CompletableFunction completable = new CompletableFunction(update, 0);
        return new i_2<>(mapped, completable);
    }
}
