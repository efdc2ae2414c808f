/*
 * Evaluator node that looks up the Boolean stored under key, then subKey, in the evaluation
 * state's activations and returns it as the result. When flag is set, or the lookup is TRUE, it
 * also records key, subKey and flagName through the state's function. The node's aggregator and
 * state monoid are the store and next objects passed to the constructor.
 */
package engine;

import analytics.ActivationAggregator;
import java.util.Map;

public final class FlagCheckingStep implements EvaluatorNode {
    public final String flagName;
    public final String key;
    public final String subKey;
    public final boolean flag;
    public final ActivationAggregator store;
    public final ConstantEmptyReducer next;

    /**
     * recipeID becomes flagName, monoidFactory becomes next and stateAggregator becomes store.
     */
    public FlagCheckingStep(ConstantEmptyReducer monoidFactory, ActivationAggregator stateAggregator, QueryMonoidFactory recipe, String key, String subKey, boolean flag, String recipeID) {
        this.key = key;
        this.subKey = subKey;
        this.flag = flag;
        this.flagName = recipeID;
        this.next = monoidFactory;
        this.store = stateAggregator;
    }

    @Override
    public final StateAggregator<ao.h0_2, Object> getAggregator() {
        return store;
    }

    @Override
    public final Monoid<ao.h0_2> getStateMonoid() {
        return next;
    }

    @Override
    public final EvaluationResult evaluate(EvalState p1, Object p2) {
        ao.h0_2 state = (ao.h0_2) p2;
        Map<String, Map<String, Boolean>> activations = p1.getActivations();
        String str = key;
        Map<String, Boolean> activation = activations.get(str);
        String subkey = this.subKey;
        // A missing outer map, a missing subKey entry, a null value and FALSE all count as false.
        // Comparing with Boolean.TRUE.equals avoids unboxing a null.
        boolean b = activation != null ? Boolean.TRUE.equals(activation.get(subkey)) : false;
        // The record call depends on flag as well as on b. With flag true and no activation, the
        // triple is still recorded while the result stays false.
        if (this.flag || b) {
            p1.getFunction().record(str, subkey, this.flagName);
        }
        return EvaluationResults.toResultType(b);
    }
}
