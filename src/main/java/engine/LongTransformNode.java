/*
 * Evaluates a long-valued state by passing it through a transform and turning the output into an
 * EvaluationResult with QueryResults.toResultType. The state comes from LongWindowNode and is
 * combined with LongMonoid.
 */
package engine;

public final class LongTransformNode implements EvaluatorNode {
    public final LongMonoid schema;
    public final LongWindowNode serializer;
    public final po.l_2 transform;

    public LongTransformNode(LongMonoid longMonoid, LongWindowNode longWindowNode, po.l_2 transform) {
        this.transform = transform;
        this.schema = longMonoid;
        this.serializer = longWindowNode;
    }

    @Override
    public final EvaluationResult evaluate(EvalState evalState, Object obj) {
        // longValue on a non-integral Number drops the fraction, so 2.9 reaches the transform as
        // 2.
        long longValue = ((Number) obj).longValue();
        return QueryResults.toResultType(this.transform.invoke(Long.valueOf(longValue)));
    }

    @Override
    public final StateAggregator<Long, Object> getAggregator() {
        return this.serializer;
    }

    @Override
    public final Monoid<Long> getStateMonoid() {
        return this.schema;
    }
}
