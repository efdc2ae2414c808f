/*
 * Builds the event chain applied to an incoming stream, one stage after another. Empty lists are
 * dropped first. Each list is mapped to engine events and logged, then passed through
 * StreamExtensions.withScheduler with the engine's scheduler. Next it is resolved against the
 * query segments lookup, tracked on the engine scheduler store's scheduler, and finally mapped to
 * engine output. Most helpers take an integer variant, and that number chooses their behaviour, so
 * it must not be changed alone.
 */
package app.events;

import extensions.StreamExtensions;
import logging.ErrorLogger;
import mapping.EngineEventMapper;
import app.pipeline.ActionConverter;
import app.pipeline.DispatchFunction;
import pipeline.EngineOutputMapper;
import app.pipeline.LookalikeStore;
import pipeline.MapFunction;
import tracing.LoggingAction;

public final class EventPipelineTransformer implements io.reactivex.r_2 {
    public final EventsEngine engine;
    public final LookalikeStore engineEventTracker;
    public final LookalikeStore engineScheduler;
    public final LookalikeStore querySegmentsProvider;

    public EventPipelineTransformer(EventsEngine engine,
                                    LookalikeStore engineEventTracker,
                                    LookalikeStore engineScheduler,
                                    LookalikeStore querySegmentsProvider) {
        this.engine = engine;
        this.engineEventTracker = engineEventTracker;
        this.engineScheduler = engineScheduler;
        this.querySegmentsProvider = querySegmentsProvider;
    }

    @Override
    public final io.reactivex.m_2 a(io.reactivex.m_2 inputFlowable) {
        EventsEngine engine = this.engine;
        LookalikeStore engineEventTracker = this.engineEventTracker;
        LookalikeStore engineScheduler = this.engineScheduler;
        LookalikeStore querySegmentsProvider = this.querySegmentsProvider;
        // Dropping empty lists first means no later stage, including segment lookup and tracking,
        // ever sees an empty batch.
        io.reactivex.m_2 nonEmpty = inputFlowable.filter(new NonEmptyFilter());
        EngineEventMapper mapper = new EngineEventMapper(engine, 2);
        io.reactivex.m_2 map = nonEmpty.map(new MapFunction(1, mapper));

        ErrorLogger logger = engine.logger;
        LoggingAction handler = new LoggingAction(logger, 1);
        // The logging action is wrapped before being attached as a side effect, so it does not
        // alter the items passing through.
        io.reactivex.m_2 previousOperation = map.doOnNext(new com.uber.rxdogtag.o_2(handler));

        previousOperation = StreamExtensions.withScheduler(previousOperation, engine.schedulerProvider.scheduler());

        QuerySegmentsLookup lookup = new QuerySegmentsLookup(querySegmentsProvider);
        // flatMapSingle runs one segments lookup per item. Results then move to the
        // engineScheduler store's scheduler, so tracking runs there.
        io.reactivex.m_2 flowable = previousOperation.flatMapSingle(new SegmentsSingleFunction(lookup)).observeOn(engineScheduler.getScheduler());

        EngineEventTracking tracking = new EngineEventTracking(engine, 0, engineEventTracker);
        // Tracking is a side effect on each item. Afterwards, work switches to a different
        // scheduler before the final mapping.
        previousOperation = flowable.doOnNext(new ActionConverter(tracking)).observeOn(io.reactivex.schedulers.a_2.c);

        EngineOutputMapper outputMapper = new EngineOutputMapper(engine, 1);
        // DispatchFunction with variant 1 applies the engine output mapper. Its result is the
        // value the caller's stream emits.
        flowable = previousOperation.map(new DispatchFunction(1, outputMapper));
        return flowable;
    }
}
