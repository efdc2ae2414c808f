/*
 * Turns a four-item tuple of store, lookalike map, LookalikeData and a ValuePair into a reactive
 * chain for one sync. A LookalikeSyncAction built from the tuple and the context is the source.
 * ScriptDisposeAction is attached along with three library default actions, and the result is
 * wrapped with the context's scheduler.
 */
package app.pipeline;

import com.welredor.android.engine.model.LookalikeData;

import core.ValuePair;
import functional.Tuple4;
import functions.UnaryFunction;
import runtime.NullChecks;

import java.util.Map;

public final class ScriptLoadPipeline implements UnaryFunction {
    public final SyncContext syncContext;

    public ScriptLoadPipeline(SyncContext syncContext) {
        this.syncContext = syncContext;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        Tuple4 tuple = (Tuple4) obj;
        NullChecks.checkParameter(tuple, "<destruct>");
        // The positions match the Tuple4 that StateCombiner2 builds: store, map, data, pair.
        LookalikeStore lookalikeStore = (LookalikeStore) tuple.a;
        Map map = (Map) tuple.b;
        LookalikeData lookalikeData = (LookalikeData) tuple.c;
        ValuePair pair = (ValuePair) tuple.d;
        SyncContext syncContext = this.syncContext;
        LookalikeSyncAction syncAction = new LookalikeSyncAction(syncContext, lookalikeStore, map, lookalikeData, pair);
        io.reactivex.internal.operators.completable.b_2 source = new io.reactivex.internal.operators.completable.b_2(syncAction);
        // ScriptDisposeAction takes the last handler slot, and the other three slots use the
        // library's default actions.
        ScriptDisposeAction disposeAction = new ScriptDisposeAction(lookalikeStore, syncContext);
        io.reactivex.internal.functions.a_2.k emptyAction = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.operators.completable.m_2 peek = new io.reactivex.internal.operators.completable.m_2(source,
                io.reactivex.internal.functions.a_2.d, emptyAction, emptyAction, disposeAction);
        // The scheduler here comes from the context, not from the store in the tuple.
        io.reactivex.t_2 scheduler = syncContext.scheduler;
        io.reactivex.internal.functions.b_2.b(scheduler, "scheduler is null");
        return new io.reactivex.internal.operators.completable.c_2(peek, scheduler);
    }
}
