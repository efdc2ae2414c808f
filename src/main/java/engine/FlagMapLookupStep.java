/*
 * Evaluator node that reads the activation map stored under "1p" and returns the Boolean it holds
 * for key, or false when the map or the entry is absent. Its aggregator and state monoid are the
 * check and step objects given at construction.
 */
package engine;

import java.util.Map;

public final class FlagMapLookupStep implements EvaluatorNode {
    public final QueryMonoidFactory context;
    public final String key;
    public final FlagLookupAggregator check;
    public final SvgPathParser step;

    public FlagMapLookupStep(SvgPathParser step, FlagLookupAggregator check, QueryMonoidFactory context, String key) {
        this.context = context;
        this.key = key;
        this.step = step;
        this.check = check;
    }

    @Override
    public final StateAggregator<ao.h0_2, Object> getAggregator() {
        return check;
    }

    @Override
    public final Monoid<ao.h0_2> getStateMonoid() {
        return step;
    }

    @Override
    public final EvaluationResult evaluate(EvalState p1, Object p2) {
        boolean z = false;
        ao.h0_2 state = (ao.h0_2) p2;
        // Calling getClass on a null context throws NullPointerException here, before the
        // activations are read.
        context.getClass();
        Map<String, Boolean> map = (Map) p1.getActivations().get("1p");
        if (map != null) {
            Boolean obj = map.get(this.key);
            if (obj != null) {
                // Only a non-null Boolean is unboxed, so a stored null leaves the result false.
                z = obj;
            }
        }
        return EvaluationResults.toResultType(z);
    }
}
