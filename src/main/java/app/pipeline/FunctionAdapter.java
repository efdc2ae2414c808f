/*
 * Adapts a unary function to RxJava's Function, or a DecoderCounters value to a listener callback.
 * apply uses code 0 to call a SourceMapper and any other code to call an EnrichedMapMapper,
 * casting the result to the matching reactive type. invoke ignores the code and passes the stored
 * counters to the AnalyticsObserver it receives.
 */
package app.pipeline;

import analytics.AnalyticsObserver;
import app.events.EnrichedMapMapper;
import decoder.DecoderCounters;
import functions.UnaryFunction;
import io.reactivex.functions.Function;
import listeners.ListenerList;
import runtime.NullChecks;

public final class FunctionAdapter implements Function, ListenerList.Callback {
    public final int type;
    public final Object target;

    public FunctionAdapter(int type, UnaryFunction function) {
        this.type = type;
        this.target = function;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                SourceMapper sourceMapper = (SourceMapper) this.target;
                NullChecks.checkParameter(obj, "p0");
                return (io.reactivex.k) sourceMapper.invoke(obj);
            default:
                EnrichedMapMapper enrichedMapMapper = (EnrichedMapMapper) this.target;
                NullChecks.checkParameter(obj, "p0");
                return (io.reactivex.w_2) enrichedMapMapper.invoke(obj);
        }
    }

    /**
     * The type code is not consulted here, and the target must be DecoderCounters, which is what
     * the second constructor stores.
     */
    @Override // listeners.ListenerList.Callback
    public void invoke(Object obj) {
        ((AnalyticsObserver) obj).onDecoderCountersUpdated((DecoderCounters) this.target);
    }

    /**
     * Stores the counters with code 2. Only invoke can use such an instance, because apply would
     * cast the counters to EnrichedMapMapper.
     */
    public FunctionAdapter(AnalyticsObserver.EventTime eventTime, DecoderCounters counters) {
        this.type = 2;
        this.target = counters;
    }
}
