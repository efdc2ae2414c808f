/*
 * A Monoid over TimeWindowMonoidState whose identity is the state supplied at construction.
 * combine picks a cutoff from the two oldest timestamps and drops buckets keyed below it on either
 * side. It then merges buckets with the same timestamp using the node's state monoid; a bucket
 * missing on one side counts as that monoid's empty value.
 */
package engine;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class StateMerger implements Monoid {
    public final EvaluatorNode node;
    public final QueryMonoidFactory.TimeWindowMonoidState emptyState;

    public StateMerger(QueryMonoidFactory.TimeWindowMonoidState emptyState, EvaluatorNode evaluatorNode) {
        this.node = evaluatorNode;
        this.emptyState = emptyState;
    }

    @Override
    public final Object empty() {
        return this.emptyState;
    }

    @Override
    public final Object combine(Object x, Object y) {
        QueryMonoidFactory.TimeWindowMonoidState right = (QueryMonoidFactory.TimeWindowMonoidState) y;
        QueryMonoidFactory.TimeWindowMonoidState left = (QueryMonoidFactory.TimeWindowMonoidState) x;
        Long oldest = left.oldestTimestamp;
        Map map = left.buckets;
        // the newer of both start buckets becomes the cutoff
        long cutoff = Long.MIN_VALUE;
        // If both oldest timestamps are null, the cutoff stays Long.MIN_VALUE and no bucket is
        // dropped. With oldest values 100 and 250, the cutoff is 250, so a bucket at 200 on either
        // side is removed.
        if (oldest != null || right.oldestTimestamp != null) {
            Long otherOldest;
            if (oldest == null && (otherOldest = right.oldestTimestamp) != null) {
                cutoff = otherOldest;
            } else if (oldest != null && right.oldestTimestamp == null) {
                cutoff = oldest;
            } else if (oldest != null && right.oldestTimestamp != null) {
                cutoff = Math.max(oldest.longValue(), right.oldestTimestamp.longValue());
            }
        }
        // LinkedHashSets keep each side's surviving keys in their original insertion order.
        LinkedHashSet keys = new LinkedHashSet();
        for (Object key : map.keySet()) {
            if (((Number) key).longValue() >= cutoff) {
                keys.add(key);
            }
        }
        Collection keys2 = new LinkedHashSet();
        for (Object key2 : right.buckets.keySet()) {
            if (((Number) key2).longValue() >= cutoff) {
                keys2.add(key2);
            }
        }
        Iterable allTimestamps = bo.p0_2.f(keys, keys2);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Number timestamp : (Iterable<Number>) allTimestamps) {
            long longValue = timestamp.longValue();
            EvaluatorNode evaluatorNode = this.node;
            Monoid stateMonoid = evaluatorNode.getStateMonoid();
            // A bucket present on only one side is paired with the empty value, so the merge still
            // passes through the node's combine.
            Object obj = map.get(longValue);
            if (obj == null) {
                obj = evaluatorNode.getStateMonoid().empty();
            }
            Object obj2 = right.buckets.get(longValue);
            if (obj2 == null) {
                obj2 = evaluatorNode.getStateMonoid().empty();
            }
            Object combine = stateMonoid.combine(obj, obj2);
            // Merged buckets for which qo.k.b against the empty value returns true are not stored,
            // which keeps the map from collecting empty buckets.
            if (!qo.k.b(combine, evaluatorNode.getStateMonoid().empty())) {
                linkedHashMap.put(longValue, combine);
            }
        }
        // The cutoff becomes the result's oldest timestamp, so it is Long.MIN_VALUE when neither
        // side had one.
        return new QueryMonoidFactory.TimeWindowMonoidState<>(cutoff, linkedHashMap);
    }
}
