/*
 * Merges two StateNodes under SumMerger by wrapping both as OutcomeValue and calling
 * GroupMerger.mergeOutcomes without an operation list, so null may come back.
 */
package app.formula;

import po.p_2;

public final class PairMerger extends qo.m_2 implements p_2<StateNode, StateNode, Outcome<StateNode>> {

    public static final PairMerger INSTANCE = new PairMerger(2);

    public PairMerger(int i) {
        super(i);
    }

    public final Outcome<StateNode> z(StateNode first, StateNode second) {
        return GroupMerger.mergeOutcomes(OperationMerger.SumMerger.INSTANCE, new Outcome.OutcomeValue(first), new Outcome.OutcomeValue(second), null);
    }
}
