/*
 * Merges two state nodes under the max merger: each node is wrapped as a successful outcome and
 * passed to GroupMerger.mergeOutcomes with no command list.
 */
package app.formula;

public final class RightDiff extends qo.m_2 implements po.p_2 {
    public static final RightDiff INSTANCE = new RightDiff(2);

    public RightDiff(int i) {
        super(i);
    }

    @Override
    public final Object z(Object o, Object o1) {
        StateNode a = (StateNode) o;
        StateNode b = (StateNode) o1;
        Outcome.OutcomeValue left = new Outcome.OutcomeValue<>(a);
        Outcome.OutcomeValue right = new Outcome.OutcomeValue<>(b);
        return GroupMerger.mergeOutcomes(OperationMerger.MaxMerger.INSTANCE, left, right, null);
    }
}
