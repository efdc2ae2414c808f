/*
 * Defers an event emission until a() runs. a() hands the request's internalQueryStates,
 * externalStateMap and effects, plus the collected events, to the evaluator's EventSource with
 * Kind.Event, and returns what emit returns.
 */
package engine;

import java.util.ArrayList;

public final class EventResultFunction extends qo.m_2 implements po.a_2 {
    public final ArrayList $events;
    public final UserState $request;
    public final StateEvaluator<Object> this$0;

    public EventResultFunction(StateEvaluator stateEvaluator, UserState userState, ArrayList arrayList) {
        super(0);
        this.this$0 = stateEvaluator;
        this.$request = userState;
        this.$events = arrayList;
    }

    @Override
    public final Object a() {
        // The fields are read on each call, not at construction, so later changes to the UserState
        // are seen, and each call emits again.
        EventSource<Object> eventSource = this.this$0.source;
        UserState userState = this.$request;
        return eventSource.emit(userState.internalQueryStates, userState.externalStateMap, userState.effects, this.$events, EventSource.Kind.Event);
    }
}
