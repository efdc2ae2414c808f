/*
 * Turns a merged aggregate back into a NumberGroup payload after converting it with
 * Aggregate.convert; StateNodeMerger applies it after merging number groups.
 */
package app.formula;

import po.l_2;

public final class ToNumberGroup extends qo.m_2 implements l_2 {
    public static final ToNumberGroup INSTANCE = new ToNumberGroup(1);

    @Override
    public final Object invoke(Object o) {
        Aggregate it = (Aggregate) o;
        return new Payload.NumberGroup(it.convert());
    }

    public ToNumberGroup(int i) {
        super(i);
    }
}
