/*
 * Works exactly like NodeMerger: it unwraps two optional states into outcomes, combines them
 * through the merger with a MergeFunction, and wraps a non-null result again. StateNodeMerger uses
 * it for number groups and NodeMerger for string groups.
 */
package app.formula;

import java.util.List;

public final class NumberGroupMerger extends qo.m_2 implements po.p_2 {
    public final List<? extends Operation> primitives;
    public final OperationMerger merger;

    public NumberGroupMerger(OperationMerger merger, List list) {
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
        if (merged != null) {
            return new CRDTState(merged);
        }
        return null;
    }
}
