/*
 * Turns a merged aggregate back into a StringGroup payload after converting it with
 * Aggregate.convert; StateNodeMerger applies it after merging string groups.
 */
package app.formula;

import po.l_2;

public final class ToStringGroup extends qo.m_2 implements l_2 {
    public static final ToStringGroup INSTANCE = new ToStringGroup(1);

    @Override
    public final Object invoke(Object o) {
        Aggregate it = (Aggregate) o;
        return new Payload.StringGroup(it.convert());
    }

    public ToStringGroup(int i) {
        super(i);
    }
}
