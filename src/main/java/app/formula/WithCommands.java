/*
 * Builds the final StateNode by pairing the stored command list, which may be null, with each
 * payload it is given; StateNodeMerger applies it as the last mapping step of a merge.
 */
package app.formula;

import java.util.ArrayList;
import java.util.List;

import po.l_2;

public final class WithCommands extends qo.m_2 implements l_2 {
    public final List<? extends Operation> primitives;

    public WithCommands(ArrayList primitives) {
        super(1);
        this.primitives = primitives;
    }

    @Override
    public final Object invoke(Object o) {
        Payload payload = (Payload) o;
        return new StateNode(this.primitives, payload);
    }
}
