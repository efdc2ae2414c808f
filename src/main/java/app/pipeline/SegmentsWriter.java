/*
 * Persists a result triple for the captured user: the first element is saved as that user's query
 * states and a copy of the third as their segments, the second element is ignored, and Unit is
 * returned.
 */
package app.pipeline;

import app.events.SegmentsStore;
import app.events.UserIdentity;

import collections.IterableUtils;

import engine.QueryStates;

import functions.Function1;

import lang.Triple;
import lang.Unit;

public final class SegmentsWriter implements Function1 {
    public final LookalikeSegmentsManager manager;
    public final UserIdentity identity;

    public SegmentsWriter(LookalikeSegmentsManager segmentsManager, UserIdentity userIdentity) {
        this.manager = segmentsManager;
        this.identity = userIdentity;
    }

    @Override
    public final Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        SegmentsStore segmentsStore = this.manager.segmentsStore;
        UserIdentity userIdentity = this.identity;
        QueryStates queryStates = (QueryStates) triple.first;
        // Both writes are keyed on the identity captured at construction, not on anything in the
        // triple.
        String str = userIdentity.userId;
        segmentsStore.saveQueryStates(str, queryStates);
        segmentsStore.saveSegments(IterableUtils.copyOf((Iterable) triple.third), str);
        return Unit.INSTANCE;
    }
}
