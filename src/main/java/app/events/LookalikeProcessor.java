/*
 * Function with three behaviours chosen by variant. Variant 0 takes a timed triple of session,
 * query states and storage settings. It works out which segment ids appear only in the parsed
 * query keys and which only among the configured ids present in the states. It turns both groups
 * into events, tracks them, then publishes them or inserts them into the dao according to the
 * storage mode. Variant 1 places a Placeable at the origin, and any other variant passes
 * LookalikeData to a helper.
 */
package app.events;

import com.welredor.android.engine.model.LookalikeData;

import collections.ArrayExtensions;
import collections.IterableExtensions;
import core.NoWhenBranchMatchedException;
import core.Pair;
import core.Triple;
import core.Unit;
import dao.EventDao;
import engine.QueryStates;
import entities.EventEntity;
import functions.Function1;
import handlers.IdToEventMapper;
import layout.Placeable;
import logging.ErrorLogger;
import sequences.FlatteningSequence;
import sequences.Sequence;
import sequences.SequenceExtensions;
import sequences.SequenceIterator;
import sequences.TransformingSequence;
import text.Numbers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class LookalikeProcessor implements Function1 {
    // Selects which of the merged lambdas this instance runs
    public final int variant;
    public final Object source;

    public LookalikeProcessor(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Object source = this.source;
        switch (variant) {
            case 0:
                {
                    EventSegmentsProcessor processor = (EventSegmentsProcessor) source;
                    io.reactivex.schedulers.b_2 atTime = (io.reactivex.schedulers.b_2) o;
                    Object value = atTime.a;
                    Triple triple = (Triple) value;
                    SessionInfo session = (SessionInfo) triple.first;
                    QueryStates queryStates = (QueryStates) triple.second;
                    Pair storage = (Pair) triple.third;
                    Object storageKey = storage.first;
                    Integer scope = (Integer) storageKey;
                    Object storageMode = storage.second;
                    EventStorageMode mode = (EventStorageMode) storageMode;
                    long time = atTime.b;
                    // Field b of the timed value is used as epoch milliseconds. Every event built
                    // below shares this timestamp.
                    Date timeStamp = new Date(time);
                    ErrorLogger logger = processor.logger;
                    logger.log(new QueryStatesLogMessage(queryStates, 0));
                    Iterable<String> keys = (Iterable) com.welredor.android.engine.model.a_2.a(queryStates);
                    ArrayList parsedIds = new ArrayList<>();
                    // Keys that are not integers are skipped. For example, keys "3", "x" and "7"
                    // give parsedIds [3, 7].
                    for (String key : keys) {
                        Integer id = Numbers.toIntOrNull(key);
                        if (id != null) {
                            parsedIds.add(id);
                        }
                    }
                    logger.log(new ParsedIdsLogMessage(parsedIds, 0));
                    Iterable<Integer> configured = (Iterable) processor.segmentIds;
                    ArrayList presentIds = new ArrayList<>();
                    // A configured id counts as present only if its decimal string is a key of the
                    // states map. Configured ids [7, 9] with states keys "7" and "9" give
                    // presentIds [7, 9].
                    for (Object candidate : configured) {
                        int intValue = ((Number) candidate).intValue();
                        if (queryStates.getStates().containsKey(String.valueOf(intValue))) {
                            presentIds.add(candidate);
                        }
                    }
                    // Ids parsed from the keys but not present among the configured ids. With the
                    // sample values above this is {3}.
                    Set parsedOnly = IterableExtensions.toMutableSet(parsedIds);
                    parsedOnly.removeAll(presentIds);
                    TransformingSequence parsedOnlyEvents = SequenceExtensions.map(IterableExtensions.asSequence(parsedOnly), new IdToEventMapper(1));
                    // Configured ids present in the states but not among the parsed ids. With the
                    // sample values this is {9}; 7 is in both and is dropped from each set.
                    Set presentOnly = IterableExtensions.toMutableSet(presentIds);
                    presentOnly.removeAll(parsedIds);
                    TransformingSequence presentOnlyEvents = SequenceExtensions.map(IterableExtensions.asSequence(presentOnly), new SegmentIdToEventMapper(0));
                    logger.log(new PresentIdsLogMessage(presentIds, 0));
                    logger.log(new ParsedOnlyLogMessage(parsedOnlyEvents, 0));
                    logger.log(new PresentOnlyLogMessage(presentOnlyEvents, 0));
                    // Events for present-only ids come before those for parsed-only ids. The
                    // factory expands each one using the full parsedIds list and the shared
                    // timestamp.
                    Sequence combined = ArrayExtensions.asSequence(new Sequence[]{presentOnlyEvents, parsedOnlyEvents});
                    SegmentEventsFactory factory = new SegmentEventsFactory(processor, parsedIds, timeStamp);
                    FlatteningSequence events = new FlatteningSequence<>(combined, factory, SequenceIterator.INSTANCE);
                    // Tracking receives the sequence itself, not a list, and before it is turned
                    // into the results list.
                    processor.trackEvents(events, session.sessionId);
                    List results = SequenceExtensions.toList(events);
                    Collection collection = (Collection) results;
                    // An empty result skips storage entirely, whatever the mode is.
                    if (!collection.isEmpty()) {
                        // The storage mode decides whether events are published directly or written to the dao
                        int ordinal = mode.ordinal();
                        // Ordinal 0 publishes the list directly and ordinal 1 inserts the entities
                        // under the scope id. Any other ordinal throws
                        // NoWhenBranchMatchedException.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            EventDao eventDao = processor.eventDao;
                            int scopeId = scope;
                            // The entities are copied into an array for insertEvents. The unboxed
                            // scope can throw if the pair held null.
                            EventEntity[] entities = (EventEntity[]) collection.toArray(new EventEntity[0]);
                            eventDao.insertEvents(scopeId, Arrays.copyOf(entities, entities.length));
                        } else {
                            processor.eventPublisher.publish(results);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Placeable placeable = (Placeable) source;
                    // Places the captured placeable at offset 0, 0 within the given placement
                    // scope.
                    Placeable.PlacementScope.place((Placeable.PlacementScope) o, placeable, 0, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LookalikeData data = (LookalikeData) source;
                    return io.reactivex.u_2.f(data);
                }
        }
    }
}
