/*
 * Merges two lists of Outcome<Number> under an Operation, through three singleton strategies that
 * branch on the operation's subtype. Depending on the branch, a strategy either pairs elements in
 * step up to the shorter list's length, or picks one whole list after a lexicographic walk with
 * OperationComparator or OperationComparatorDescending, or replaces every element of b with
 * OutcomeEmpty. SumMerger and MaxMerger build paired results by passing their INSTANCE, both
 * outcomes and a ValueWrapper around an arithmetic function to Outcome.Combiner.combine. Each
 * mergeLists throws ao.o_2 for any operation subtype it does not test for.
 */
package app.formula;

import analytics.w0_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public interface OperationMerger {
    /**
     * Strategy for MaxOperation, FixedSpan and MinOperation. It never sums pairs; it returns a, or
     * a list of empties sized to b, or a's entries (optionally bounded), some replaced by
     * OutcomeEmpty.
     */
    final class MinMerger implements OperationMerger {
        public static final MinMerger INSTANCE = new MinMerger();

        @Override
        public final Object combine(Outcome a, Outcome b, MergeFunction merge) {
            if (b == null) {
                return a;
            } else if (a == null) {
                // Unlike SumMerger and MaxMerger, a missing a gives null rather than b, so a
                // one-sided pair survives only when the present side is a.
                return null;
            } else {
                return merge.invoke(a, b);
            }
        }

        @Override
        public final List<Outcome<Number>> mergeLists(Operation operation, List<? extends Outcome<? extends Number>> a,
                List<? extends Outcome<? extends Number>> b) {
            // The tests run in the order MaxOperation, FixedSpan, MinOperation, and anything else
            // throws ao.o_2. cmp starts at -1, so a list a that runs out first, or starts empty
            // while b does not, ranks lower.
            boolean isMax = operation instanceof Operation.MaxOperation;
            int cmp = -1;
            Outcome empty = Outcome.OutcomeEmpty.EMPTY;
            if (isMax) {
                Comparator comparator = new OperationComparator();
                List restA = (List) a;
                List restB = (List) b;
                // lexicographic comparison of both lists
                compareLists: {
                    // The same list instance on both sides counts as equal without walking it.
                    if (restA != restB) {
                        while (!restA.isEmpty()) {
                            // b is exhausted while a still has elements, so a ranks higher. For
                            // example, a=[EMPTY, v] against b=[EMPTY] gives 1.
                            if (restB.isEmpty()) {
                                cmp = 1;
                                break compareLists;
                            }
                            // A non-zero result from OperationComparator ends the walk: an empty
                            // entry ranks below a value, and a value below an error.
                            int compare = comparator.compare(bo.y_2.N(restA), bo.y_2.N(restB));
                            if (compare != 0) {
                                cmp = compare;
                                break compareLists;
                            }
                            restA = bo.y_2.J((Iterable) restA);
                            restB = bo.y_2.J((Iterable) restB);
                        }
                        // The loop ended because a ran out. Equal lengths give 0, while leftover
                        // elements in b keep cmp at -1; for example, a=[EMPTY] against b=[EMPTY,
                        // v] gives -1.
                        if (restB.isEmpty()) {
                            cmp = 0;
                        }
                    } else {
                        cmp = 0;
                    }
                }
                // When a ranks at or above b, every slot of b becomes OutcomeEmpty. Otherwise
                // control falls through and a itself is returned.
                if (cmp >= 0) {
                    Iterable items = (Iterable) b;
                    // The result has b's length regardless of a's, and every entry is the shared
                    // OutcomeEmpty.EMPTY instance.
                    ArrayList<Outcome<Number>> cleared = new ArrayList<>(bo.t_2.t(items, 10));
                    for (Outcome item : (Iterable<Outcome>) items) {
                        cleared.add(empty);
                    }
                    return cleared;
                }
            } else {
                if (!(operation instanceof Operation.FixedSpan)) {
                    if (!(operation instanceof Operation.MinOperation)) {
                        throw new ao.o_2();
                    }
                    Iterable itemsA = (Iterable) a;
                    Iterator aIterator = itemsA.iterator();
                    Iterable itemsB = (Iterable) b;
                    Iterator bIterator = itemsB.iterator();
                    // Capacity only; the loop stops at the shorter list, so trailing elements of
                    // the longer one are dropped. For example, inputs of 3 and 2 elements give 2
                    // results.
                    int size = Math.min(bo.t_2.t(itemsA, 10), bo.t_2.t(itemsB, 10));
                    ArrayList<Outcome<Number>> merged = new ArrayList<>(size);
                    while (aIterator.hasNext() && bIterator.hasNext()) {
                        Object next = aIterator.next();
                        Outcome right = (Outcome) bIterator.next();
                        Outcome left = (Outcome) next;
                        Operation.MinOperation minOperation = (Operation.MinOperation) operation;
                        // The bound is applied only to a's element, and only when that element has
                        // a value; right is compared unbounded.
                        if (minOperation.bound() != null && left.value() != null) {
                            Comparable value = (Comparable) left.value();
                            Number bound = minOperation.bound();
                            Comparable bounded = w0_2.d(value, bound);
                            left = new Outcome.OutcomeValue<>(bounded);
                        }
                        // left survives only if it ranks strictly above right in
                        // OperationComparator order, so a value against an empty right is kept. A
                        // left that ties or ranks below becomes OutcomeEmpty, and so does any
                        // empty left.
                        if (new OperationComparator().compare(left, right) <= 0) {
                            left = empty;
                        }
                        merged.add(left);
                    }
                    return merged;
                }
                // FixedSpan reuses the same lexicographic walk as MaxOperation, but with the
                // opposite clearing test below.
                Comparator comparator = new OperationComparator();
                List restA = (List) a;
                List restB = (List) b;
                // lexicographic comparison of both lists
                compareLists: {
                    if (restA != restB) {
                        while (!restA.isEmpty()) {
                            if (restB.isEmpty()) {
                                cmp = 1;
                                break compareLists;
                            }
                            int compare = comparator.compare(bo.y_2.N(restA), bo.y_2.N(restB));
                            if (compare != 0) {
                                cmp = compare;
                                break compareLists;
                            }
                            restA = bo.y_2.J((Iterable) restA);
                            restB = bo.y_2.J((Iterable) restB);
                        }
                        if (restB.isEmpty()) {
                            cmp = 0;
                        }
                    } else {
                        cmp = 0;
                    }
                }
                // Here b is blanked when a ranks at or below it, the reverse of the MaxOperation
                // test, so ties blank b in both branches.
                if (cmp <= 0) {
                    Iterable items = (Iterable) b;
                    ArrayList<Outcome<Number>> cleared = new ArrayList<>(bo.t_2.t(items, 10));
                    for (Outcome item : (Iterable<Outcome>) items) {
                        cleared.add(empty);
                    }
                    return cleared;
                }
            }
            // Reached only when neither the MaxOperation nor the FixedSpan branch cleared b; a is
            // returned unchanged.
            return (List<Outcome<Number>>) (List) a;
        }
    }

    /**
     * Strategy that combines pairs through AddFunction for AddOperation and SubtractFunction for
     * MarkerPrimitive. For FixedSpan and MaxOperation it picks one whole list instead.
     */
    public final class SumMerger implements OperationMerger {
        public static final SumMerger INSTANCE = new SumMerger();

        @Override
        public final Object combine(Outcome a, Outcome b, MergeFunction merge) {
            if (b == null) {
                return a;
            } else if (a == null) {
                // A one-sided pair keeps whichever side is present; merge is invoked only when
                // both sides exist.
                return b;
            } else {
                return merge.invoke(a, b);
            }
        }

        @Override
        public final List<Outcome<Number>> mergeLists(Operation operation, List<? extends Outcome<? extends Number>> a,
                List<? extends Outcome<? extends Number>> b) {
            boolean isAdd = operation instanceof Operation.AddOperation;
            // The singleton, not this, is passed to Outcome.Combiner.combine; the two are the same
            // object only when the method runs on INSTANCE.
            SumMerger merger = INSTANCE;
            if (isAdd) {
                Iterable itemsA = (Iterable) a;
                Iterator aIterator = itemsA.iterator();
                Iterable itemsB = (Iterable) b;
                Iterator bIterator = itemsB.iterator();
                ArrayList<Outcome<Number>> merged = new ArrayList<>(Math.min(bo.t_2.t(itemsA, 10), bo.t_2.t(itemsB, 10)));
                // Pairs are taken in step and stop at the shorter list. Each pair gets its own
                // AddFunction, whose AddOperation cast holds because isAdd was checked.
                while (aIterator.hasNext() && bIterator.hasNext()) {
                    Object next = aIterator.next();
                    Outcome right = (Outcome) bIterator.next();
                    Outcome left = (Outcome) next;
                    AddFunction function = new AddFunction(operation);
                    merged.add(Outcome.Combiner.combine(merger, left, right, new ValueWrapper((po.p_2) function)));
                }
                return merged;
            }
            if (operation instanceof Operation.MarkerPrimitive) {
                Iterable itemsA = (Iterable) a;
                Iterator aIterator = itemsA.iterator();
                Iterable itemsB = (Iterable) b;
                Iterator bIterator = itemsB.iterator();
                ArrayList<Outcome<Number>> merged = new ArrayList<>(Math.min(bo.t_2.t(itemsA, 10), bo.t_2.t(itemsB, 10)));
                while (aIterator.hasNext() && bIterator.hasNext()) {
                    Object next = aIterator.next();
                    Outcome right = (Outcome) bIterator.next();
                    Outcome left = (Outcome) next;
                    // SubtractFunction's MarkerPrimitive cast is guaranteed by the enclosing
                    // instanceof check.
                    SubtractFunction function = new SubtractFunction(operation);
                    merged.add(Outcome.Combiner.combine(merger, left, right, new ValueWrapper((po.p_2) function)));
                }
                return merged;
            }
            // As in MinMerger, starting at -1 makes a list a that is a strict prefix of b rank
            // lower.
            int cmp = -1;
            if (operation instanceof Operation.FixedSpan) {
                Comparator comparator = new OperationComparator();
                List restA = (List) a;
                List restB = (List) b;
                // lexicographic comparison of both lists
                compareLists: {
                    if (restA != restB) {
                        while (!restA.isEmpty()) {
                            if (restB.isEmpty()) {
                                cmp = 1;
                                break compareLists;
                            }
                            int compare = comparator.compare(bo.y_2.N(restA), bo.y_2.N(restB));
                            if (compare != 0) {
                                cmp = compare;
                                break compareLists;
                            }
                            restA = bo.y_2.J((Iterable) restA);
                            restB = bo.y_2.J((Iterable) restB);
                        }
                        if (restB.isEmpty()) {
                            cmp = 0;
                        }
                    } else {
                        cmp = 0;
                    }
                }
                // FixedSpan keeps the lexicographically higher list in OperationComparator order,
                // and ties keep a. For example, a=[EMPTY] against b=[EMPTY, v] gives -1 and
                // returns b.
                return (List) (cmp < 0 ? b : a);
            }
            if (!(operation instanceof Operation.MaxOperation)) {
                throw new ao.o_2();
            }
            // The descending comparator flips only the kind order, putting errors first and
            // empties last. An error entry in a therefore ranks below a value entry in b at the
            // same position.
            Comparator comparator = new OperationComparatorDescending();
            List restA = (List) a;
            List restB = (List) b;
            // lexicographic comparison of both lists
            compareLists: {
                if (restA != restB) {
                    while (!restA.isEmpty()) {
                        if (restB.isEmpty()) {
                            cmp = 1;
                            break compareLists;
                        }
                        int compare = comparator.compare(bo.y_2.N(restA), bo.y_2.N(restB));
                        if (compare != 0) {
                            cmp = compare;
                            break compareLists;
                        }
                        restA = bo.y_2.J((Iterable) restA);
                        restB = bo.y_2.J((Iterable) restB);
                    }
                    if (restB.isEmpty()) {
                        cmp = 0;
                    }
                } else {
                    cmp = 0;
                }
            }
            // b is chosen only when a ranks strictly above it in descending order, so ties and
            // prefixes of b keep a. An empty entry in a against a value in b gives 1 and returns
            // b.
            return (List) (cmp > 0 ? b : a);
        }
    }

    /**
     * Mirrors SumMerger, but pairs for AddOperation go through MaxFunction and pairs for
     * MarkerPrimitive through MinFunction. The FixedSpan and MaxOperation branches choose whole
     * lists exactly as SumMerger does.
     */
    public final class MaxMerger implements OperationMerger {
        public static final MaxMerger INSTANCE = new MaxMerger();

        @Override
        public final Object combine(Outcome a, Outcome b, MergeFunction merge) {
            if (b == null) {
                return a;
            } else if (a == null) {
                // Missing sides are handled as in SumMerger: the present outcome is returned as
                // is.
                return b;
            } else {
                return merge.invoke(a, b);
            }
        }

        @Override
        public final List<Outcome<Number>> mergeLists(Operation operation, List<? extends Outcome<? extends Number>> a,
                List<? extends Outcome<? extends Number>> b) {
            boolean isAdd = operation instanceof Operation.AddOperation;
            MaxMerger merger = INSTANCE;
            if (isAdd) {
                Iterable itemsA = (Iterable) a;
                Iterator aIterator = itemsA.iterator();
                Iterable itemsB = (Iterable) b;
                Iterator bIterator = itemsB.iterator();
                ArrayList<Outcome<Number>> merged = new ArrayList<>(Math.min(bo.t_2.t(itemsA, 10), bo.t_2.t(itemsB, 10)));
                while (aIterator.hasNext() && bIterator.hasNext()) {
                    Object next = aIterator.next();
                    Outcome right = (Outcome) bIterator.next();
                    Outcome left = (Outcome) next;
                    // MaxFunction reads the bound through an AddOperation cast, which holds here
                    // because isAdd was checked.
                    MaxFunction function = new MaxFunction(operation);
                    merged.add(Outcome.Combiner.combine(merger, left, right, new ValueWrapper((po.p_2) function)));
                }
                return merged;
            }
            if (operation instanceof Operation.MarkerPrimitive) {
                Iterable itemsA = (Iterable) a;
                Iterator aIterator = itemsA.iterator();
                Iterable itemsB = (Iterable) b;
                Iterator bIterator = itemsB.iterator();
                ArrayList<Outcome<Number>> merged = new ArrayList<>(Math.min(bo.t_2.t(itemsA, 10), bo.t_2.t(itemsB, 10)));
                while (aIterator.hasNext() && bIterator.hasNext()) {
                    Object next = aIterator.next();
                    Outcome right = (Outcome) bIterator.next();
                    Outcome left = (Outcome) next;
                    // MinFunction casts to MarkerPrimitive, matching the enclosing check.
                    MinFunction function = new MinFunction(operation);
                    merged.add(Outcome.Combiner.combine(merger, left, right, new ValueWrapper((po.p_2) function)));
                }
                return merged;
            }
            int cmp = -1;
            if (operation instanceof Operation.FixedSpan) {
                Comparator comparator = new OperationComparator();
                List restA = (List) a;
                List restB = (List) b;
                // lexicographic comparison of both lists
                compareLists: {
                    if (restA != restB) {
                        while (!restA.isEmpty()) {
                            if (restB.isEmpty()) {
                                cmp = 1;
                                break compareLists;
                            }
                            int compare = comparator.compare(bo.y_2.N(restA), bo.y_2.N(restB));
                            if (compare != 0) {
                                cmp = compare;
                                break compareLists;
                            }
                            restA = bo.y_2.J((Iterable) restA);
                            restB = bo.y_2.J((Iterable) restB);
                        }
                        if (restB.isEmpty()) {
                            cmp = 0;
                        }
                    } else {
                        cmp = 0;
                    }
                }
                // Equal lists and ties keep a; b is chosen only when a compares below it.
                return (List) (cmp < 0 ? b : a);
            }
            if (!(operation instanceof Operation.MaxOperation)) {
                throw new ao.o_2();
            }
            Comparator comparator = new OperationComparatorDescending();
            List restA = (List) a;
            List restB = (List) b;
            // lexicographic comparison of both lists
            compareLists: {
                if (restA != restB) {
                    while (!restA.isEmpty()) {
                        if (restB.isEmpty()) {
                            cmp = 1;
                            break compareLists;
                        }
                        int compare = comparator.compare(bo.y_2.N(restA), bo.y_2.N(restB));
                        if (compare != 0) {
                            cmp = compare;
                            break compareLists;
                        }
                        restA = bo.y_2.J((Iterable) restA);
                        restB = bo.y_2.J((Iterable) restB);
                    }
                    if (restB.isEmpty()) {
                        cmp = 0;
                    }
                } else {
                    cmp = 0;
                }
            }
            // Same selection rule as SumMerger's MaxOperation branch: b only when a ranks strictly
            // above it in descending order.
            return (List) (cmp > 0 ? b : a);
        }
    }

    /**
     * Combines two single outcomes. Each strategy decides what a null on either side yields before
     * it falls back to merge.invoke.
     */
    Object combine(Outcome outcome, Outcome outcome2, MergeFunction mergeFunction);

    /**
     * Merges list and list2 under operation. Depending on the strategy and subtype, the result is
     * a pairwise list as long as the shorter input, or one input returned as is, or a list of
     * empties sized to list2.
     */
    List<Outcome<Number>> mergeLists(Operation operation, List<? extends Outcome<? extends Number>> list,
            List<? extends Outcome<? extends Number>> list2);
}
