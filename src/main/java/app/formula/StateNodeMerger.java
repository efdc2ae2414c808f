/*
 * Merges two state nodes in three steps: it checks that the command lists line up, picks one
 * operation for each position, then merges the payloads by kind and attaches the picked operations
 * to the result. Mismatched commands or mismatched payload kinds produce an error outcome instead
 * of an exception. The payload merge receives the picked list, or the inherited list when both
 * nodes have no commands.
 */
package app.formula;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class StateNodeMerger extends qo.m_2 implements po.p_2 {
    public final OperationMerger merger;
    public final List<? extends Operation> inherited;

    public StateNodeMerger(OperationMerger operationMerger, List<? extends Operation> list) {
        super(2);
        this.merger = operationMerger;
        this.inherited = list;
    }

    @Override
    public final Object z(Object o, Object o1) {
        StateNode left = (StateNode) o;
        StateNode right = (StateNode) o1;
        List aPrimitives = left.commands;
        List bPrimitives = right.commands;
        boolean isError;
        // Two null lists are accepted. Exactly one null list, or lists of unequal size, fail at
        // once; for example, two commands against three is an error.
        if (aPrimitives == null && bPrimitives == null) {
            isError = false;
        } else if (aPrimitives == null || bPrimitives == null || aPrimitives.size() != bPrimitives.size()) {
            isError = true;
        } else {
            isError = false;
            // every pair has to be equal, or two primitives of one kind of which at least one has no tag
            for (Object item : bo.y_2.y0((Iterable) aPrimitives, (Iterable) bPrimitives)) {
                ao.q_2 pair = (ao.q_2) item;
                Operation first = (Operation) pair.a;
                Operation second = (Operation) pair.c;
                // Two primitives of the same class with tags "a" and null therefore match, but
                // tags "a" and "b" match only when the whole operations are equal.
                boolean matches = qo.k.b(first, second)
                        || first instanceof Operation.Primitive && second instanceof Operation.Primitive
                        && first.getClass() == second.getClass()
                        && (((Operation.Primitive) first).tag() == null || ((Operation.Primitive) second).tag() == null);
                if (!matches) {
                    isError = true;
                    break;
                }
            }
        }
        if (isError) {
            return new Outcome.OutcomeError("Non matching primitive strings");
        }
        ArrayList matchedOperations = null;
        if (aPrimitives != null && bPrimitives != null) {
            Iterator iter1 = aPrimitives.iterator();
            Iterator iter2 = bPrimitives.iterator();
            matchedOperations = new ArrayList(Math.min(bo.t_2.t((Iterable) aPrimitives, 10), bo.t_2.t((Iterable) bPrimitives, 10)));
            while (iter1.hasNext() && iter2.hasNext()) {
                Operation a = (Operation) iter1.next();
                Operation operation = (Operation) iter2.next();
                // the left operation wins when both agree or when it carries a tag
                if (qo.k.b(a, operation) || a instanceof Operation.Primitive && ((Operation.Primitive) a).tag() != null) {
                    operation = a;
                }
                matchedOperations.add(operation);
            }
        }
        // Two non-null lists always produce a matched list, so the inherited list is used only
        // when both sides are null.
        List operations = matchedOperations == null ? this.inherited : matchedOperations;
        Payload aPayload = left.payload;
        Payload bPayload = right.payload;
        Outcome result;
        // String groups merge through NodeMerger and number groups through NumberGroupMerger; each
        // result is wrapped back into its payload kind afterwards.
        if (aPayload instanceof Payload.StringGroup && bPayload instanceof Payload.StringGroup) {
            result = GroupMerger.mergeAggregates(((Payload.StringGroup) aPayload).value, ((Payload.StringGroup) bPayload).value, new NodeMerger(this.merger, operations)).map(ToStringGroup.INSTANCE);
        } else if (aPayload instanceof Payload.NumberGroup && bPayload instanceof Payload.NumberGroup) {
            result = GroupMerger.mergeAggregates(((Payload.NumberGroup) aPayload).value, ((Payload.NumberGroup) bPayload).value, new NumberGroupMerger(this.merger, operations)).map(ToNumberGroup.INSTANCE);
        } else if (aPayload instanceof Payload.Tuple && bPayload instanceof Payload.Tuple) {
            // This initial list serves as the command list when none is available, and as the
            // tuple's content when every merged item is empty.
            List trimmed = bo.a0_2.a;
            List<Outcome<NumberValue>> items = GroupMerger.mergeGroups(this.merger, operations == null ? trimmed : operations, ((Payload.Tuple) aPayload).items, ((Payload.Tuple) bPayload).items);
            // drop trailing empty outcomes; nothing stays when all are empty
            ListIterator<Outcome<NumberValue>> iterator = items.listIterator(items.size());
            while (iterator.hasPrevious()) {
                if (!(iterator.previous() instanceof Outcome.OutcomeEmpty)) {
                    trimmed = bo.y_2.m0((Iterable) items, iterator.nextIndex() + 1);
                    break;
                }
            }
            result = new Outcome.OutcomeValue<>(new Payload.Tuple(trimmed));
        } else {
            result = new Outcome.OutcomeError("non matching payloads");
        }
        // The node carries only matchedOperations, so when the inherited list was used for the
        // payload merge, the result still has null commands.
        return result.map(new WithCommands(matchedOperations));
    }
}
