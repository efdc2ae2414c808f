/*
 * Appends each key and value it is called with to the shared list as one pair, keeping call order
 * and duplicates. The key is cast to Comparable, so a key that is not Comparable throws at this
 * point. Every call returns the same constant.
 */
package app.formula;

import java.util.ArrayList;

public final class PairCollector extends qo.m_2 implements po.p_2 {
    public final ArrayList<ao.q_2<Object, Object>> pairs;

    public PairCollector(ArrayList<ao.q_2<Object, Object>> arrayList) {
        super(2);
        this.pairs = arrayList;
    }

    @Override
    public final Object z(Object o, Object o1) {
        Comparable key = (Comparable) o;
        ao.q_2 pair = new ao.q_2<>(key, o1);
        this.pairs.add(pair);
        return ao.h0_2.a;
    }
}
