/*
 * Function1 that takes a received list of TrackedEvent items, passes every item whose scope is not
 * EDGE_ONLY to the subscriber's eventDao, and then logs a ReceivedEventsMessage built from the
 * full, unfiltered list.
 */
package app.events;

import app.tracking.TrackedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentUpdateHandler implements Function1
{
    public final EventProcessingSubscriber subscriber;

    public SegmentUpdateHandler(EventProcessingSubscriber eventProcessingSubscriber) {
        this.subscriber = eventProcessingSubscriber;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws here before anything is stored or logged.
        Intrinsics.checkNotNull(list);
        Iterable iterable = list;
        // Events limited to the edge are not passed on
        ArrayList filterNot = new ArrayList();
        for (Object item : iterable) {
            // A null scope is not equal to "EDGE_ONLY", so such events are kept.
            if (!Intrinsics.areEqual(((TrackedEvent) item).scope, "EDGE_ONLY")) {
                filterNot.add(item);
            }
        }
        EventProcessingSubscriber eventProcessingSubscriber = this.subscriber;
        // Runs before logging and also when filtering leaves an empty list; given scopes
        // EDGE_ONLY, null and APP, only the last two events are passed on.
        eventProcessingSubscriber.eventDao.update(filterNot);
        // The log receives the original list, so it includes EDGE_ONLY events that were not
        // stored.
        eventProcessingSubscriber.logger.log(new ReceivedEventsMessage(list));
        return Unit.INSTANCE;
    }
}
