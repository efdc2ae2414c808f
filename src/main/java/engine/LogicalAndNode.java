/*
 * Combines two child nodes into a Boolean result. The incoming state is an ao.q_2: its a field
 * goes to leftNode and its c field to rightNode, and the result is true only when both child
 * results are truthy.
 */
package engine;

import app.inbox.MarketplaceSyncCallback;

public final class LogicalAndNode implements EvaluatorNode {
    public final PairNodeBuilder builder;
    public final EvaluatorNode leftNode;
    public final EvaluatorNode rightNode;
    public final MarketplaceSyncCallback schema;

    public LogicalAndNode(MarketplaceSyncCallback marketplaceSyncCallback, PairNodeBuilder pairNodeBuilder, EvaluatorNode evaluatorNode, EvaluatorNode evaluatorNode2) {
        this.leftNode = evaluatorNode;
        this.rightNode = evaluatorNode2;
        this.schema = marketplaceSyncCallback;
        this.builder = pairNodeBuilder;
    }

    @Override
    public final EvaluationResult evaluate(EvalState evalState, Object obj) {
        ao.q_2 pair = (ao.q_2) obj;
        // Both children are evaluated before the test, so the right child runs even when the left
        // result is false; only the second truthy() call is skipped.
        EvaluationResult evaluate = this.leftNode.evaluate(evalState, pair.a);
        EvaluationResult evaluate2 = this.rightNode.evaluate(evalState, pair.c);
        boolean bothTruthy = evaluate.truthy() && evaluate2.truthy();
        return new EvaluationResult.BooleanResult(bothTruthy);
    }

    /**
     * State is built by PairNodeBuilder, whose aggregate produces the same ao.q_2 shape that
     * evaluate reads.
     */
    @Override
    public final StateAggregator<ao.q_2<Object, Object>, Object> getAggregator() {
        return this.builder;
    }

    @Override
    public final Monoid<ao.q_2<Object, Object>> getStateMonoid() {
        return this.schema;
    }
}
