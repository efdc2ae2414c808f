/*
 * Binds a merger and a command list so that two outcomes can later be merged by
 * GroupMerger.mergeOutcomes; NodeMerger and NumberGroupMerger create one per call and hand it to
 * OperationMerger.combine.
 */
package app.formula;

import java.util.List;

public final class MergeFunction extends qo.m_2 implements po.p_2 {
    public final OperationMerger merger;
    public final List<? extends Operation> primitives;

    public MergeFunction(OperationMerger operationMerger, List<? extends Operation> list) {
        super(2);
        this.merger = operationMerger;
        this.primitives = list;
    }

    @Override
    public final Object z(Object o, Object o1) {
        Outcome left = (Outcome) o;
        Outcome right = (Outcome) o1;
        return GroupMerger.mergeOutcomes(this.merger, left, right, this.primitives);
    }
}
