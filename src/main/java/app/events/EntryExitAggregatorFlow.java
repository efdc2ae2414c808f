/*
 * Folds a batch of tracked events into a new EntryExitAggregations value. invoke receives the
 * current aggregations and a list of events, stores them on a fresh instance and runs
 * invokeSuspend directly, which walks the events in order and returns the last holder built.
 * SegmentEntry and SegmentExit events that carry an Integer segment_number move that number
 * between the entry and exit sets; every other event leaves the value unchanged.
 */
package app.events;

import app.tracking.TrackedEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Suspend lambda with no suspending calls, so invokeSuspend completes in a single pass and returns
 * its result directly.
 */
@DebugMetadata(c = "com.welredor.android.event.EntryExitAggregatorImpl$entryExitAggregationsPropertyFlow$1", f = "EntryExitAggregator.kt", l = {}, m = "invokeSuspend")
public final class EntryExitAggregatorFlow extends SuspendLambda implements Function3 {

    // Starting value of the fold; set by invoke before invokeSuspend runs.
    public EntryExitAggregations aggregations;

    // Events to fold; the loop casts each item to TrackedEvent.
    public List events;

    public EntryExitAggregatorFlow(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when the resume value is a failure result; with the Unit passed by invoke
        // it does nothing.
        ResultKt.throwOnFailure(obj);
        EntryExitAggregations entryExitAggregations = this.aggregations;
        List<TrackedEvent> list = this.events;
        // Each matching event replaces entryExitAggregations, so later events see the sets
        // produced by earlier ones.
        for (TrackedEvent trackedEvent : list) {
            String str = trackedEvent.name;
            Map<String, Object> map = trackedEvent.properties;
            if (Intrinsics.areEqual(str, "SegmentEntry")) {
                Object obj2 = map.get("segment_number");
                // A missing key or a non-Integer value such as a Long or String yields null, and
                // the whole event is then skipped.
                Integer num = obj2 instanceof Integer ? (Integer) obj2 : null;
                if (num != null) {
                    // The cohort sets hold the decimal string of the segment number, so 7 becomes
                    // "7".
                    String cohortId = String.valueOf(num.intValue());
                    Intrinsics.checkNotNullParameter(cohortId, "cohortId");
                    Integer cohortIdInt = hr.n_2.o(cohortId);
                    Set<Integer> segmentEntry = bo.y_2.v0((Iterable) entryExitAggregations.segmentEntry);
                    Iterable<Integer> segmentExitIterable = (Iterable<Integer>) entryExitAggregations.segmentExit;
                    Set<Integer> segmentExit = bo.y_2.v0(segmentExitIterable);
                    Set<String> cohortEntry = bo.y_2.v0((Iterable) entryExitAggregations.cohortEntry);
                    Set<String> cohortExitIterable = (Set<String>) entryExitAggregations.cohortExit;
                    Set<String> cohortExit = bo.y_2.v0(cohortExitIterable);
                    // An entry cancels a pending exit of the same segment or cohort
                    if (bo.y_2.I(segmentExitIterable, cohortIdInt)) {
                        TypeIntrinsics.asMutableCollection(segmentExit).remove(cohortIdInt);
                    } else if (cohortIdInt != null) {
                        // A null integer id is never stored; the string form is still tracked
                        // below.
                        segmentEntry.add(cohortIdInt);
                    }
                    // The check reads the set from before this event, while remove and add act on
                    // the new sets built above.
                    if (cohortExitIterable.contains(cohortId)) {
                        cohortExit.remove(cohortId);
                    } else {
                        cohortEntry.add(cohortId);
                    }
                    // The four sets built for this event become the holder that the next event
                    // starts from.
                    entryExitAggregations = new EntryExitAggregations(segmentEntry, segmentExit, cohortEntry, cohortExit);
                }
            } else if (Intrinsics.areEqual(str, "SegmentExit")) {
                Object obj3 = map.get("segment_number");
                Integer num2 = obj3 instanceof Integer ? (Integer) obj3 : null;
                if (num2 != null) {
                    String cohortId2 = String.valueOf(num2.intValue());
                    Intrinsics.checkNotNullParameter(cohortId2, "cohortId");
                    Integer cohortIdInt2 = hr.n_2.o(cohortId2);
                    Iterable<Integer> segmentEntryIterable = (Iterable<Integer>) entryExitAggregations.segmentEntry;
                    Set<Integer> segmentEntry2 = bo.y_2.v0(segmentEntryIterable);
                    Set<Integer> segmentExit2 = bo.y_2.v0((Iterable) entryExitAggregations.segmentExit);
                    Set<String> cohortEntryIterable = (Set<String>) entryExitAggregations.cohortEntry;
                    Set<String> cohortEntry2 = bo.y_2.v0(cohortEntryIterable);
                    Set<String> cohortExit2 = bo.y_2.v0((Iterable) entryExitAggregations.cohortExit);
                    // An exit cancels a pending entry of the same segment or cohort
                    if (bo.y_2.I(segmentEntryIterable, cohortIdInt2)) {
                        TypeIntrinsics.asMutableCollection(segmentEntry2).remove(cohortIdInt2);
                    } else if (cohortIdInt2 != null) {
                        segmentExit2.add(cohortIdInt2);
                    }
                    // Example from empty sets: SegmentEntry 7 adds "7" to cohortEntry; a later
                    // SegmentExit 7 finds "7" there and removes it, leaving both cohort sets
                    // empty.
                    if (cohortEntryIterable.contains(cohortId2)) {
                        cohortEntry2.remove(cohortId2);
                    } else {
                        cohortExit2.add(cohortId2);
                    }
                    entryExitAggregations = new EntryExitAggregations(segmentEntry2, segmentExit2, cohortEntry2, cohortExit2);
                }
            }
        }
        // With an empty list, or no matching events, the input aggregations are returned as
        // received.
        return entryExitAggregations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps the public aggregations and events fields from being
        // shared between calls; the arity 3 counts the two arguments plus the continuation.
        EntryExitAggregatorFlow flow = new EntryExitAggregatorFlow(3, (Continuation) obj3);
        flow.aggregations = (EntryExitAggregations) obj;
        flow.events = (List) obj2;
        return flow.invokeSuspend(Unit.INSTANCE);
    }
}
