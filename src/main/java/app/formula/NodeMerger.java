/*
 * Merges two states that may be missing. A missing state counts as a null outcome, the merger's
 * combine joins the two outcomes using a MergeFunction with the same merger and commands, and a
 * non-null result is wrapped back into a CRDTState.
 */
package app.formula;

import java.util.List;

public final class NodeMerger extends qo.m_2 implements po.p_2 {
    public final List<? extends Operation> primitives;
    public final OperationMerger merger;

    public NodeMerger(OperationMerger merger, List list) {
        super(2);
        this.primitives = list;
        this.merger = merger;
    }

    @Override
    public final Object z(Object o, Object o1) {
        CRDTState left = (CRDTState) o;
        CRDTState right = (CRDTState) o1;
        Outcome leftOutcome = left != null ? left.outcome : null;
        Outcome rightOutcome = right != null ? right.outcome : null;
        Outcome merged = (Outcome) this.merger.combine(leftOutcome, rightOutcome, new MergeFunction(this.merger, this.primitives));
        // A null combined outcome yields a null state rather than a state that wraps null.
        if (merged != null) {
            return new CRDTState(merged);
        }
        return null;
    }
}
