/*
 * Merges two grouped results, either key by key or span by span. mergeAggregates accepts two
 * aggregates of the same variant, merges their bucket maps with mergeBuckets and combines their
 * key or last fields. mergeBuckets turns each map into a list with toSortedList, pairs equal keys
 * with the recursive mergeSortedPairs and keeps only non-null merged states. mergeOutcomes and
 * mergeCells combine outcomes through Outcome.OutcomeCombiner.combine. mergeGroups walks a list of
 * operations, merging the leading span of both NumberCell lists under each operation.
 */
package app.formula;

import analytics.w0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GroupMerger {

    public static final GroupMerger INSTANCE = new GroupMerger();

    public static final Outcome<StateNode> mergeOutcomes(
            OperationMerger merger,
            Outcome<StateNode> first,
            Outcome<StateNode> second,
            List<? extends Operation> operations
    ) {
        Outcome<StateNode> merged = Outcome.OutcomeCombiner.combine(
                merger,
                first,
                second,
                new StateNodeMerger(merger, operations)
        );

        // The checks run in this order. An EMPTY result (per qo.k.b), or a node whose payload
        // reports isEmpty, gives null. A Tuple with no items and no commands gives EMPTY. Anything
        // else goes through SnapshotCopier. An OutcomeError has a null value, so it fails both
        // checks and map returns it unchanged. Because isZero runs first, a Tuple whose isEmpty is
        // true yields null rather than EMPTY.
        if (qo.k.b(merged, Outcome.OutcomeEmpty.EMPTY)) return null;
        else if (isZero(merged.value())) return null;
        else if (isEmptyTuple(merged.value())) return (Outcome) Outcome.OutcomeEmpty.EMPTY;
        else return merged.map(SnapshotCopier.INSTANCE);
    }

    private static boolean isZero(StateNode node) {
        return (node != null && node.payload != null) && node.payload.isEmpty();
    }

    /**
     * A null or non-Tuple payload gives false, and commands must also be null, so an empty tuple
     * that still carries commands goes on to SnapshotCopier.
     */
    private static boolean isEmptyTuple(StateNode node) {
        Payload value = node != null ? node.payload : null;
        Payload.Tuple container = (value instanceof Payload.Tuple ? (Payload.Tuple) value : null);
        return (container != null && container.items.isEmpty())
                && ((node != null ? node.commands : null) == null);
    }

    /**
     * Both arguments must be the same Aggregate variant, otherwise an OutcomeError results; fn
     * decides each bucket's merged state, and a null result drops that bucket.
     */
    public static Outcome mergeAggregates(
            Aggregate first,
            Aggregate second,
            po.p_2<? super CRDTState, ? super CRDTState, ? extends CRDTState> fn
    ) {
        Object merged;
        if (first instanceof Aggregate.EmptyCommand && second instanceof Aggregate.EmptyCommand) {
            HashMap map = mergeBuckets(fn, ((Aggregate.EmptyCommand) first).entries, (((Aggregate.EmptyCommand) second)).entries);
            // With no entries left, the result is EMPTY rather than an EmptyCommand holding an
            // empty map.
            merged = map.isEmpty() ? null : new Aggregate.EmptyCommand(map);
            return (merged == null) ? Outcome.OutcomeEmpty.EMPTY : new Outcome.OutcomeValue(merged);
        } else if (first instanceof Aggregate.KeyedGroup && second instanceof Aggregate.KeyedGroup) {
            Map buckets = mergeBuckets(
                    fn,
                    (((Aggregate.KeyedGroup) first)).map,
                    (((Aggregate.KeyedGroup) second)).map
            );
            if (buckets.isEmpty()) {
                merged = null;
            } else {
                Comparable key = ((Aggregate.KeyedGroup) first).key;
                Comparable secondKey = ((Aggregate.KeyedGroup) second).key;
                // The key falls back to whichever side is non-null, and w0_2.c is used only when
                // both keys are set.
                if (key == null) {
                    key = secondKey;
                } else if (secondKey != null) {
                    key = w0_2.c(key, secondKey);
                }
                merged = new Aggregate.KeyedGroup(key, buckets);
            }
            return (merged == null) ? Outcome.OutcomeEmpty.EMPTY : new Outcome.OutcomeValue(merged);
        } else if (first instanceof Aggregate.ArgCommand && second instanceof Aggregate.ArgCommand) {
            int count = ((Aggregate.ArgCommand) first).count;
            Comparable secondLast = ((Aggregate.ArgCommand) second).last;
            // Counts are compared before any bucket is merged, so on a mismatch fn is never
            // called.
            if (count != ((Aggregate.ArgCommand) second).count) return new Outcome.OutcomeError("non matching counts");
            HashMap map = mergeBuckets(
                    fn,
                    (((Aggregate.ArgCommand) first)).args,
                    (((Aggregate.ArgCommand) second)).args
            );
            // last uses the same null fallback as the KeyedGroup key.
            Comparable last = (((Aggregate.ArgCommand) first)).last != null ?
                    secondLast != null ?
                            w0_2.c((((Aggregate.ArgCommand) first)).last, secondLast) :
                            (((Aggregate.ArgCommand) first)).last :
                    secondLast;
            merged = new Aggregate.ArgCommand(count, last, map);
            // An empty bucket map alone does not make the result EMPTY, because it is kept when
            // the combined last differs from second's last. Example: with no buckets, first.last
            // null and second.last x, last becomes x, which matches, so the result is EMPTY.
            return (!map.isEmpty() || !qo.k.b(last, secondLast)) ?
                    new Outcome.OutcomeValue(merged) :
                    Outcome.OutcomeEmpty.EMPTY;
        } else if (first instanceof Aggregate.IndexCommand && second instanceof Aggregate.IndexCommand) {
            // The same rules as the ArgCommand branch, applied to IndexCommand.
            int count = ((Aggregate.IndexCommand) first).count;
            Comparable secondLast = ((Aggregate.IndexCommand) second).last;
            if (count != ((Aggregate.IndexCommand) second).count)
                return new Outcome.OutcomeError("non matching counts");
            HashMap map = mergeBuckets(
                    fn,
                    (((Aggregate.IndexCommand) first).args),
                    ((((Aggregate.IndexCommand) second)).args)
            );
            Comparable last = (((Aggregate.IndexCommand) first).last != null) ?
                    (secondLast != null) ?
                            w0_2.c(((Aggregate.IndexCommand) first).last, secondLast) :
                            ((Aggregate.IndexCommand) first).last :
                    secondLast;
            merged = new Aggregate.IndexCommand(count, last, map);
            return (!map.isEmpty() || !qo.k.b(last, secondLast)) ?
                    new Outcome.OutcomeValue(merged) :
                    Outcome.OutcomeEmpty.EMPTY;
        } else return new Outcome.OutcomeError("non matching group types");

    }

    /**
     * Given key-ordered lists, every key found in either map reaches valueMerger once, with null
     * on the side that lacks it.
     */
    public static final HashMap mergeBuckets(
            po.p_2 valueMerger,
            Map leftBuckets,
            Map rightBuckets
    ) {
        List leftList = toSortedList(leftBuckets);
        List rightList = toSortedList(rightBuckets);

        List merged = mergeSortedPairs(valueMerger, leftList, rightList);

        // Sizing to the merged list with load factor 1.0 holds every entry without a resize. The
        // list's order is lost here, so the order mergeSortedPairs returns does not matter to this
        // method.
        HashMap map = new HashMap(merged.size(), 1.0f);
        Iterator iterator = merged.iterator();
        while (iterator.hasNext()) {
            ao.q_2 pair = (ao.q_2) iterator.next();
            // A null merged state leaves the key out, so valueMerger can delete a bucket by
            // returning null.
            if (pair.c != null) map.put(pair.a, (CRDTState) pair.c);
        }

        return map;
    }

    // Each merged pair is appended after the recursive call, so the result runs from the highest key down.
    public static final <K extends java.lang.Comparable<? super K>>
    List<ao.q_2<K, CRDTState>> mergeSortedPairs(
            po.p_2<? super CRDTState, ? super CRDTState, CRDTState> valueMerger,
            List<? extends ao.q_2<? extends K, CRDTState>> leftList,
            List<? extends ao.q_2<? extends K, CRDTState>> rightList
    ) {
        // Both lists must be in ascending key order without repeats, or equal keys can miss each
        // other. When one list runs out, each remaining entry of the other is merged against null.
        if (leftList.isEmpty()) {
            ArrayList<ao.q_2<K, CRDTState>> merged = new ArrayList<ao.q_2<K, CRDTState>>(rightList.size());
            int rightIndex = 0;
            int rightSize = rightList.size();
            while (rightIndex < rightSize) {
                ao.q_2<? extends K, CRDTState> rightPair = rightList.get(rightIndex);
                K rightKey = rightPair.a;
                CRDTState rightState = rightPair.c;
                merged.add(new ao.q_2((Comparable) rightKey, valueMerger.z((CRDTState) null, rightState)));
                rightIndex++;
            }
            return merged;
        } else if (rightList.isEmpty()) {
            ArrayList<ao.q_2<K, CRDTState>> merged = new ArrayList<ao.q_2<K, CRDTState>>(leftList.size());
            int leftIndex = 0;
            int leftSize = leftList.size();
            while (leftIndex < leftSize) {
                ao.q_2<? extends K, CRDTState> leftPair = leftList.get(leftIndex);
                K leftKey = leftPair.a;
                CRDTState leftState = leftPair.c;
                merged.add(new ao.q_2((Comparable) leftKey, valueMerger.z(leftState, (CRDTState) null)));
                leftIndex++;
            }
            return merged;
        }

        ao.q_2<? extends K, CRDTState> headLeft = (ao.q_2<? extends K, CRDTState>) bo.y_2.N(leftList);
        K headKeyLeft = headLeft.a;
        CRDTState headValLeft = headLeft.c;
        ao.q_2<? extends K, CRDTState> headRight = (ao.q_2<? extends K, CRDTState>) bo.y_2.N(rightList);
        K headKeyRight = headRight.a;
        CRDTState headValRight = headRight.c;

        // Example: left keys [1,3] and right keys [2,3]. 1 is smaller, so it is merged with null
        // on the right. Then 2 is merged with null on the left. Then the two 3s are merged
        // together, and the empty-list base case ends the recursion.
        if (headKeyLeft.compareTo(headKeyRight) < 0) {
            List merged = mergeSortedPairs(valueMerger, leftList.subList(1, leftList.size()), rightList);
            merged.add(new ao.q_2(headKeyLeft, valueMerger.z(headValLeft, (CRDTState) null)));
            return merged;
        }
        if (headKeyLeft.compareTo(headKeyRight) > 0) {
            List merged = mergeSortedPairs(valueMerger, leftList, rightList.subList(1, rightList.size()));
            merged.add(new ao.q_2(headKeyRight, valueMerger.z((CRDTState) null, headValRight)));
            return merged;
        }
        // Equal keys consume both entries at once, and the right key is kept.
        List merged = mergeSortedPairs(valueMerger, leftList.subList(1, leftList.size()), rightList.subList(1, rightList.size()));
        merged.add(new ao.q_2(headKeyRight, valueMerger.z(headValLeft, headValRight)));
        return merged;
    }

    /**
     * The two states' outcomes are combined under operationMerger's rules; stateMerge runs only
     * when both hold values, and the result is wrapped in a new CRDTState.
     */
    public static CRDTState mergeCells(
            final OperationMerger operationMerger,
            CRDTState first,
            CRDTState second,
            final po.p_2 stateMerge
    ) {
        // Turns a null result of the state merge into an empty outcome.
        final class NullToEmptyMerger extends qo.m_2 implements po.p_2 {
            NullToEmptyMerger() {
                super(2);
            }

            @Override
            public final Object z(Object a, Object b) {
                StateNode nodeA = (StateNode) a;
                StateNode nodeB = (StateNode) b;

                Outcome outcome = (Outcome) stateMerge.z(nodeA, nodeB);
                // stateMerge may return null, as mergeOutcomes does, and this maps it to EMPTY so
                // combine yields an Outcome instead of null.
                if (outcome == null) {
                    outcome = Outcome.OutcomeEmpty.EMPTY;
                }
                return outcome;
            }
        }
        Outcome combinedOutcome = Outcome.OutcomeCombiner.combine(
                operationMerger,
                first.outcome,
                second.outcome,
                new NullToEmptyMerger()
        );
        return new CRDTState(combinedOutcome);
    }

    /**
     * Returns a prefix of exactly splitAt outcomes plus the rest. splitAt must be non-negative,
     * since a negative value reaches new ArrayList as a capacity and throws
     * IllegalArgumentException.
     */
    public static final ao.q_2<List<Outcome<NumberCell>>, List<Outcome<NumberCell>>> splitList(
            int splitAt,
            List<? extends Outcome<? extends NumberCell>> list
    ) {
        int listSize = list.size();
        int length = Math.max(0, listSize - splitAt);

        bo.a0_2 emptyList = bo.a0_2.a;

        // An exact fit returns the input list itself as the prefix, not a copy.
        if (listSize == splitAt) {
            return new ao.q_2((List) list, (List) emptyList);
        } else if (listSize < splitAt) {
            ArrayList arrayList = new ArrayList(splitAt);

            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i));
            }

            int remainingElements = splitAt - listSize;
            for (int i = 0; i < remainingElements; i++) {
                arrayList.add(Outcome.OutcomeEmpty.EMPTY);
            }

            return new ao.q_2((List) arrayList, (List) emptyList);
        } else {
            // Example: splitAt 2 with five items gives the first two items and then the last
            // three.
            ArrayList firstPart = new ArrayList(splitAt);
            ArrayList secondPart = new ArrayList(length);

            for (int i = 0; i < splitAt; i++) {
                firstPart.add(list.get(i));
            }

            for (int i = splitAt; i < (splitAt + length); i++) {
                secondPart.add(list.get(i));
            }

            return new ao.q_2((List) firstPart, (List) secondPart);
        }
    }

    /**
     * Each operation takes span() items from the front of both lists, and the shorter list is
     * padded with EMPTY. After the last operation, what remains is merged under FixedSpan(1).
     * Example: spans [2,1] with four left and three right items give [L0,L1] with [R0,R1], then
     * [L2] with [R2], then [L3] with an empty right part.
     */
    public static final List<Outcome<NumberCell>> mergeGroups(
            OperationMerger operationMerger,
            List<? extends Operation> operations,
            List<? extends Outcome<? extends NumberCell>> leftList,
            List<? extends Outcome<? extends NumberCell>> rightList
    ) {
        if (operations.isEmpty()) {
            Operation defaultOperation = new Operation.FixedSpan(1);
            return operationMerger.mergeLists(defaultOperation, leftList, rightList);
        } else {
            Operation currentOperation = (Operation) bo.y_2.N(operations);
            int operationSpan = currentOperation.span();

            ao.q_2<List<Outcome<NumberCell>>, List<Outcome<NumberCell>>> leftSplit = splitList(operationSpan, leftList);
            ao.q_2<List<Outcome<NumberCell>>, List<Outcome<NumberCell>>> rightSplit = splitList(operationSpan, rightList);

            List<Outcome<NumberCell>> mergedMap = operationMerger.mergeLists(
                    currentOperation,
                    leftSplit.a,
                    rightSplit.a
            );

            ArrayList result = bo.y_2.t0(mergedMap);

            List remainingOperations = operations.subList(1, operations.size());
            // Recursion depth is one call per operation, plus the final FixedSpan(1) call.
            List<Outcome<NumberCell>> nextMerge = mergeGroups(
                    operationMerger,
                    remainingOperations,
                    leftSplit.c,
                    rightSplit.c
            );

            result.addAll((Collection) nextMerge);
            return result;
        }
    }

    /**
     * Collects the map's entries through PairCollector, and applies PairComparator only when there
     * are two or more entries to order.
     */
    public static ArrayList toSortedList(Map map) {
        ArrayList list = new ArrayList<>(map.size());
        map.forEach(new PairCollector(list)::z);
        if (list.size() > 1) bo.v_2.E(list, new PairComparator<>());
        return list;
    }

}
