/*
 * Wraps an inner node so that it sees a SessionViewQueryState's value only when that state's key
 * equals the key the predicate derives from the EvalState. Otherwise the inner node evaluates its
 * own monoid's empty state.
 */
package engine;

public final class FilteredNode implements EvaluatorNode {
    public final EvaluatorNode inner;
    public final qo.m_2 predicate;
    public final OptionAggregator serializer;
    public final OptionMonoid schema;

    public FilteredNode(OptionMonoid optionMonoid, OptionAggregator optionAggregator, EvaluatorNode evaluatorNode, po.l_2 predicate) {
        this.schema = optionMonoid;
        this.serializer = optionAggregator;
        this.inner = evaluatorNode;
        this.predicate = (qo.m_2) predicate;
    }

    @Override
    public final EvaluationResult evaluate(EvalState evalState, Object obj) {
        QueryMonoidFactory.SessionViewQueryState sessionViewQueryState = (QueryMonoidFactory.SessionViewQueryState) obj;
        String key = sessionViewQueryState.key;
        // A null key never matches. Because the test calls key.equals, a predicate that returns
        // null or a non-equal object also falls back to the empty state.
        return this.inner.evaluate(evalState, key != null && key.equals(((po.l_2) this.predicate).invoke(evalState)) ? sessionViewQueryState.value : this.inner.getStateMonoid().empty());
    }

    @Override
    public final StateAggregator<QueryMonoidFactory.SessionViewQueryState<Object>, Object> getAggregator() {
        return this.serializer;
    }

    @Override
    public final Monoid<QueryMonoidFactory.SessionViewQueryState<Object>> getStateMonoid() {
        return this.schema;
    }
}
