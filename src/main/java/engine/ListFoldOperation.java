/*
 * An evaluation node for list state. It exposes the given ListAggregation and ListMonoid. evaluate
 * folds a list of element states with the inner node's state monoid, starting from that monoid's
 * empty value, and then evaluates the inner node on the combined state.
 */
package engine;

import java.util.List;
import monoid.ListMonoid;

public final class ListFoldOperation implements EvaluatorNode {
    public final ListAggregation aggregator;
    public final ListMonoid monoid;
    public final EvaluatorNode node;

    public ListFoldOperation(ListMonoid listMonoid, ListAggregation listAggregation, EvaluatorNode evaluatorNode) {
        this.node = evaluatorNode;
        this.monoid = listMonoid;
        this.aggregator = listAggregation;
    }

    @Override
    public final StateAggregator<List<Object>, Object> getAggregator() {
        return this.aggregator;
    }

    @Override
    public final Monoid<List<Object>> getStateMonoid() {
        return this.monoid;
    }

    @Override
    public final EvaluationResult evaluate(EvalState evalState, Object obj) {
        // obj must be a List. Elements are combined left to right, so an empty list evaluates the
        // inner node on the empty value.
        Iterable<Object> iterable = (List) obj;
        EvaluatorNode evaluatorNode = this.node;
        Object empty = evaluatorNode.getStateMonoid().empty();
        for (Object element : iterable) {
            empty = evaluatorNode.getStateMonoid().combine(empty, element);
        }
        return evaluatorNode.evaluate(evalState, empty);
    }
}
