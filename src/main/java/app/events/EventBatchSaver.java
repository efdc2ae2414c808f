/*
 * Function0 that converts a held list of TrackedEvent items into Event records and hands them to
 * the LookalikeStore in one replaceSegments call. Each record keeps the event's name, properties
 * and view id, gets its time formatted by DateAdapter and is tagged with the session id given at
 * construction.
 */
package app.events;

import app.pipeline.LookalikeStore;
import app.tracking.TrackedEvent;

import com.welredor.android.common.moshi.DateAdapter;
import com.welredor.android.engine.model.Event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final public class EventBatchSaver implements Function0
{
    public final LookalikeStore store;
    public final List events;
    public final EventConverter converter;
    public final String sessionId;

    public EventBatchSaver(LookalikeStore lookalikeStore, List list, EventConverter eventConverter, String str) {
        this.store = lookalikeStore;
        this.events = list;
        this.converter = eventConverter;
        this.sessionId = str;
    }

    @Override
    public final Object invoke() {
        List list = this.events;
        // A null list throws here before the store is touched.
        Intrinsics.checkNotNull(list);
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(bo.t_2.t(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            TrackedEvent trackedEvent = (TrackedEvent) it.next();
            // getClass() serves only as a null check on the converter; the conversion itself is
            // done inline below.
            this.converter.getClass();
            String str = trackedEvent.name;
            String dateString = DateAdapter.a.toDateString(trackedEvent.time);
            // The output keeps the input order, one Event per TrackedEvent.
            arrayList.add(new Event(str, trackedEvent.properties, dateString, this.sessionId, trackedEvent.viewId));
        }
        // Also called when the list is empty, in which case the store receives an empty list.
        this.store.replaceSegments(arrayList);
        return Unit.INSTANCE;
    }
}
