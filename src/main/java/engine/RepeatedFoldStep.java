/*
 * Evaluator node whose state keeps one inner state per window in a map. Evaluation folds all those
 * inner states with the inner node's own monoid, then evaluates the inner node on the folded
 * state. Its aggregator and state monoid are checkType and foldType, kept apart from the inner
 * node's.
 */
package engine;

public final class RepeatedFoldStep implements EvaluatorNode {
    public final EvaluatorNode inner;
    public final WindowedStateAggregator checkType;
    public final StateMerger foldType;

    public RepeatedFoldStep(StateMerger foldType, WindowedStateAggregator checkType, EvaluatorNode inner) {
        this.inner = inner;
        this.foldType = foldType;
        this.checkType = checkType;
    }

    @Override
    public final StateAggregator<QueryMonoidFactory.TimeWindowMonoidState<Object>, Object> getAggregator() {
        return checkType;
    }

    @Override
    public final Monoid<QueryMonoidFactory.TimeWindowMonoidState<Object>> getStateMonoid() {
        return foldType;
    }

    @Override
    public final EvaluationResult evaluate(EvalState p1, Object p2) {
        Iterable s = ((QueryMonoidFactory.TimeWindowMonoidState) p2).states.values();
        EvaluatorNode node = inner;
        // The fold starts from the inner monoid's empty value, so a state with no windows
        // evaluates the inner node on empty. States are combined in the iteration order of
        // states.values(), which matters when combine isn't commutative.
        Object empty = node.getStateMonoid().empty();
        for (Object element : s) {
            empty = node.getStateMonoid().combine(empty, element);
        }
        return node.evaluate(p1, empty);
    }
}
