/*
 * Rebuilds a StateNode that keeps its commands and normalizes its payload; the payload must be
 * non-null, because normalize is called on it.
 */
package app.formula;

import po.l_2;

public final class SnapshotCopier extends qo.m_2 implements l_2<StateNode, StateNode> {

    public static final SnapshotCopier INSTANCE = new SnapshotCopier(1);

    public SnapshotCopier(int i) {
        super(i);
    }

    public final StateNode invoke(StateNode stateNode) {
        return new StateNode(stateNode.commands, stateNode.payload.normalize());
    }
}
