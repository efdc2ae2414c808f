/*
 * Builds and reads CRDT states for a pair of nodes. reduce runs leftNode's and rightNode's
 * aggregators on the same record and joins their states with QueryMonoidFactory.combineQueries.
 * aggregate reads a stored state back as an ao.q_2 built from the map entries "a" and "b".
 */
package engine;

import app.config.ListValueParser;
import app.formula.CRDTState;
import java.util.Map;

public final class PairNodeBuilder implements StateAggregator<ao.q_2<Object, Object>, Object> {
    public final EvaluatorNode leftNode;
    public final EvaluatorNode leftSerializer;
    public final QueryMonoidFactory monoidBuilder;
    public final EvaluatorNode rightNode;
    public final EvaluatorNode rightSerializer;

    public PairNodeBuilder(QueryMonoidFactory queryMonoidFactory, EvaluatorNode evaluatorNode, EvaluatorNode evaluatorNode2, EvaluatorNode evaluatorNode3, EvaluatorNode evaluatorNode4) {
        this.monoidBuilder = queryMonoidFactory;
        this.leftNode = evaluatorNode;
        this.rightNode = evaluatorNode2;
        this.leftSerializer = evaluatorNode3;
        this.rightSerializer = evaluatorNode4;
    }

    @Override
    public final Object aggregate(CRDTState cRDTState, EvalContext evalContext) {
        // A null state, or one without a string-keyed map, yields both sides' empty states. A map
        // missing "a" or "b" passes null to that side's aggregator, which then applies its own
        // default.
        Map extractString = cRDTState != null ? QueryResults.extractString(cRDTState) : null;
        EvaluatorNode right = this.rightSerializer;
        EvaluatorNode left = this.leftSerializer;
        if (extractString != null) {
            // Reading uses leftSerializer and rightSerializer, while reduce uses leftNode and
            // rightNode, so each serializer must read the state its matching node writes.
            return new ao.q_2<>(left.getAggregator().aggregate((CRDTState) extractString.get("a"), evalContext), right.getAggregator().aggregate((CRDTState) extractString.get("b"), evalContext));
        }
        return new ao.q_2<>(left.getStateMonoid().empty(), right.getStateMonoid().empty());
    }

    @Override
    public final CRDTState reduce(ListValueParser listValueParser, EvalContext evalContext) {
        return QueryMonoidFactory.combineQueries(this.monoidBuilder, this.leftNode.getAggregator().reduce(listValueParser, evalContext), this.rightNode.getAggregator().reduce(listValueParser, evalContext));
    }
}
