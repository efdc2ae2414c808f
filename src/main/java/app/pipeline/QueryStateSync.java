/*
 * Unpacks a ten-item tuple by position and runs one sync round on the context's MetricTracker. A
 * SyncJob is handed to trackTime together with the store, the context and most of the tuple items.
 * After that, the tracker records and receives a state built from the tuple's Boolean, and the
 * context is told it was updated.
 */
package app.pipeline;

import app.events.SessionIdentity;

import com.welredor.android.engine.model.LookalikeData;

import core.ValuePair;
import core.VoidResult;
import engine.QueryStates;
import functional.Tuple10;
import functions.UnaryFunction;
import metrics.MetricTracker;
import runtime.NullChecks;

import java.util.List;
import java.util.Map;

public final class QueryStateSync implements UnaryFunction {
    public final SyncContext syncContext;
    public final LookalikeStore lookalikeStore;

    public QueryStateSync(LookalikeStore lookalikeStore, SyncContext syncContext) {
        this.syncContext = syncContext;
        this.lookalikeStore = lookalikeStore;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        // The positions are fixed: String, SessionIdentity, QueryStates, List, List, Map,
        // LookalikeData, ValuePair, Boolean and Integer, in that order. A wrong type at any
        // position throws ClassCastException.
        Tuple10 tuple = (Tuple10) obj;
        String str = (String) tuple.a;
        Object second = tuple.b;
        NullChecks.checkExpression(second, "component2(...)");
        SessionIdentity sessionIdentity = (SessionIdentity) second;
        QueryStates queryStates = (QueryStates) tuple.c;
        List list = (List) tuple.d;
        List list2 = (List) tuple.e;
        Map map = (Map) tuple.f;
        LookalikeData lookalikeData = (LookalikeData) tuple.g;
        ValuePair pair = (ValuePair) tuple.h;
        Boolean bool = (Boolean) tuple.i;
        Integer num = (Integer) tuple.j;
        MetricTracker metricTracker = this.syncContext.metricTracker;
        metricTracker.trackTime(new SyncJob(this.lookalikeStore, str, list, queryStates, sessionIdentity, map, pair, lookalikeData, this.syncContext), new SyncErrorConsumer(0));
        metricTracker.record();
        // The Boolean is checked only after trackTime has received the job and record has run.
        NullChecks.checkNotNull(bool);
        metricTracker.trackState(com.welredor.android.metrics.b_2.a_2.a(bool.booleanValue()));
        this.syncContext.notifyUpdated();
        return VoidResult.INSTANCE;
    }
}
