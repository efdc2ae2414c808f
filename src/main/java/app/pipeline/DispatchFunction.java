/*
 * Function1 whose behaviour is picked by kind, with context holding the object each branch needs.
 * Kind 0 ignores its Long tick and returns Single.f applied to the segments manager's latestValue.
 * Kind 1 removes the batch's event ids from the enricher's pending set, reads the current segments
 * once and rebuilds each TrackedEvent with two new strings and a merged segment list. Kind 2 trims
 * a list to the elements in the context collection, and any other kind renders a type projection
 * as text.
 */
package app.pipeline;

import app.events.EventEnricher;

import collections.EmptyList;
import collections.IterableSizes;
import collections.IterableUtils;

import coroutines.EmptyContext;

import flow.GameStateFlow;

import functional.Tuple4;

import functions.Function1;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lang.UnmatchedBranchException;

import reflect.TypeInfo;
import reflect.TypeProjection;
import reflect.Variance;

import runtime.Checks;
import runtime.TypeDescriptor;

import rxinterop.FlowObservableSource;

import tracking.TrackedEvent;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the invoke branch; this constructor takes context first and kind second, unlike
     * several sibling adapters.
     */
    public final int kind;
    /**
     * Its type depends on kind: LookalikeSegmentsManager for 0, EventEnricher for 1, a Collection
     * for 2, TypeDescriptor otherwise.
     */
    public final Object context;

    public DispatchFunction(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The tick value is used only for the null check; each call reads latestValue
                // afresh.
                Checks.checkParameterNotNull((Long) obj, "it");
                return Single.f(((LookalikeSegmentsManager) this.context).latestValue);
            case 1: {
                EventEnricher enricher = (EventEnricher) this.context;
                // Tuple fields: the events to enrich, two strings placed in the second and fifth
                // constructor slots of every rebuilt event, and extra segments placed ahead of the
                // current ones.
                Tuple4 tuple = (Tuple4) obj;
                Checks.checkParameterNotNull(tuple, "<destruct>");
                List list = (List) tuple.first;
                String str = (String) tuple.second;
                String str2 = (String) tuple.third;
                List list2 = (List) tuple.fourth;
                // Locks on the pending set so this removal does not interleave with other code
                // that synchronizes on the same set.
                synchronized (enricher.pendingIds) {
                    Set pendingIds = enricher.pendingIds;
                    Checks.checkNotNull(list);
                    ArrayList ids = new ArrayList<>(IterableSizes.sizeOrDefault((Iterable) list, 10));
                    for (TrackedEvent trackedEvent : (Iterable<TrackedEvent>) list) {
                        ids.add(Long.valueOf(trackedEvent.id));
                    }
                    // Ids of the batch that are not in the set are ignored, as removeAll does.
                    pendingIds.removeAll(ids);
                }
                GameStateFlow segmentsFlow = enricher.segmentsProvider.segmentsFlow();
                // first with an empty-list default takes the first emission of the flow, or the
                // empty list if it completes without one.
                Single single = Observable.create(new FlowObservableSource(EmptyContext.INSTANCE, segmentsFlow)).first(EmptyList.INSTANCE);
                // blocks until the current segments are available
                io.reactivex.internal.observers.g_2 observer = new io.reactivex.internal.observers.g_2<>(1);
                single.b(observer);
                List segments = (List) observer.a();
                Checks.checkNotNull(segments);
                // Tuple segments come first, then the ones just read; every rebuilt event shares
                // this one list instance.
                ArrayList allSegments = IterableUtils.plus((Collection) list2, (Iterable) segments);
                ArrayList arrayList = new ArrayList<>(IterableSizes.sizeOrDefault((Iterable) list, 10));
                for (TrackedEvent trackedEvent : (Iterable<TrackedEvent>) list) {
                    long id = trackedEvent.id;
                    String name = trackedEvent.name;
                    Date time = trackedEvent.time;
                    String viewId = trackedEvent.viewId;
                    Map<String, Object> properties = trackedEvent.properties;
                    String welredorId = trackedEvent.welredorId;
                    // Keeps id, name, time, viewId, properties and the last id field from the
                    // original and fills the other slots from the tuple; output order matches
                    // input order.
                    arrayList.add(new TrackedEvent(id, str, name, time, str2, viewId, allSegments, properties, welredorId));
                }
                return arrayList;
            }
            case 2:
                // Mutates the incoming list in place, dropping elements absent from context, and
                // returns whether it changed, boxed as a Boolean, not the list.
                return ((List) obj).retainAll((Collection) this.context);
            default: {
                TypeDescriptor descriptor = (TypeDescriptor) this.context;
                TypeProjection projection = (TypeProjection) obj;
                Checks.checkParameterNotNull(projection, "it");
                // Throws NullPointerException here if the descriptor is null.
                descriptor.getClass();
                Variance variance = projection.variance;
                TypeInfo type = projection.type;
                String text;
                // A null variance renders as "*" whatever the type.
                if (variance == null) {
                    text = "*";
                } else {
                    TypeDescriptor typeDescriptor;
                    if (type instanceof TypeDescriptor) {
                        typeDescriptor = (TypeDescriptor) type;
                    } else {
                        typeDescriptor = null;
                    }
                    // Uses the descriptor's own rendering when the type is a TypeDescriptor and
                    // that rendering is non-null; otherwise String.valueOf, which writes "null"
                    // for a null type.
                    if (typeDescriptor == null || (text = typeDescriptor.render(true)) == null) {
                        text = String.valueOf(type);
                    }
                    // Ordinal 0 leaves the text bare, 1 prefixes "in ", 2 prefixes "out ", and any
                    // other ordinal throws. Example: ordinal 2 with type text "String" gives "out
                    // String".
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new UnmatchedBranchException();
                            }
                            text = "out ".concat(text);
                        } else {
                            text = "in ".concat(text);
                        }
                    }
                }
                return text;
            }
        }
    }
}
