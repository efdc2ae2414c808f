/*
 * Each pair's first component is cast to Comparable, so a pair whose key is not Comparable throws
 * a ClassCastException during sorting.
 */
package app.formula;

import analytics.w0_2;

import java.util.Comparator;

/** Orders pairs by their first component. */
public final class PairComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return w0_2.b((Comparable) ((ao.q_2) t).a, (Comparable) ((ao.q_2) t2).a);
    }
}
