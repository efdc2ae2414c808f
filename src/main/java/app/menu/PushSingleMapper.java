/*
 * Acts as a one-argument function whose kind picks one of three behaviours over two captured
 * values. Kind 0 adds one entry per list item to a lazy list scope. Kind 1 builds a d2_2 from a
 * transition and an animation. Any other kind turns a pair of event and integer into a Single that
 * waits for the first matching store update, runs a store lookup on it and then applies a callback
 * built with the integer.
 */
package app.menu;

import adapters.FunctionAdapter;

import ao.h0_2;

import app.events.CompositeMapper;
import app.events.Event;
import app.events.MapAdapter;

import h0.f0_2;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import predicates.MatchPredicate;

import store.FilterAdapter;
import store.ItemStore;
import store.StoreLookup;

import y.d2_2;
import y.v1_2;
import y.x1_2;

import y0.v0_2;

public final class PushSingleMapper implements po.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PushSingleMapper(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // first and second are cast by kind, so the constructor values must match it: a
                // List and PushActions for 0, two x1_2 values for 1, and an ItemStore and Map
                // otherwise. A mismatch throws ClassCastException.
                List list = (List) this.first;
                PushActions pushActions = (PushActions) this.second;
                f0_2 lazyListScope = (f0_2) obj;
                qo.k.g(lazyListScope, "$this$LazyColumn");
                int size = list.size();
                CategoryIndexSelector indexSelector = new CategoryIndexSelector(list);
                // CategoryChipContent is given the same list twice.
                CategoryChipContent categroyChipContent = new CategoryChipContent(list, list, pushActions);
                lazyListScope.b(size, null, indexSelector, new g1.f_2(802480018, categroyChipContent, true));
                return h0_2.a;
            case 1:
                x1_2 transition = (x1_2) this.first;
                x1_2.a_2 animation = (x1_2.a_2) this.second;
                v0_2 scope = (v0_2) obj;
                return new d2_2(transition, animation);
            default:
                ItemStore store = (ItemStore) this.first;
                Map map = (Map) this.second;
                ao.q_2 pair = (ao.q_2) obj;
                qo.k.g(pair, "<destruct>");
                Event event = (Event) pair.a;
                // The pair's a field holds the event and its c field holds the integer later
                // handed to v1_2.
                Integer value = (Integer) pair.c;
                io.reactivex.m_2 updates = store.updates;
                MatchPredicate predicate = new MatchPredicate(event, 2);
                io.reactivex.m_2 filtered = updates.filter(new FilterAdapter(predicate));
                v0.i_2 mapper = new v0.i_2(2);
                // Updates matching the event pass the filter and are mapped; first(...) yields a
                // Single of the first one, or of bo.a0_2.a if the stream ends without any.
                Single single = filtered.map(new MapAdapter(mapper, 2)).first(bo.a0_2.a);
                StoreLookup lookup = new StoreLookup(store, map);
                FunctionAdapter function = new FunctionAdapter(1, lookup);
                io.reactivex.internal.operators.single.n_2 mapped = new io.reactivex.internal.operators.single.n_2<>(single,
                        function);
                // The callback is built from the store and the pair's integer and wrapped in
                // CompositeMapper, which h_2 attaches to the Single after the lookup.
                v1_2 callback = new v1_2(store, 1, value);
                CompositeMapper consumer = new CompositeMapper(1, callback);
                return new io.reactivex.internal.operators.single.h_2<>(mapped, consumer);
        }
    }
}
