/*
 * Orders Outcome values by kind first: OutcomeEmpty, then other non-error kinds, then
 * OutcomeError. Within a kind it compares error messages, or value payloads, with w0_2.b.
 */
package app.formula;

import analytics.w0_2;

import java.util.Comparator;

public final class OperationComparator implements Comparator {
    @Override
    public final int compare(Object p0, Object p1) {
        Outcome a = (Outcome) p0;
        Outcome b = (Outcome) p1;
        if (a instanceof Outcome.OutcomeEmpty && b instanceof Outcome.OutcomeEmpty) {
            return 0;
        }
        if (a instanceof Outcome.OutcomeEmpty) {
            return -1;
        }
        if (!(b instanceof Outcome.OutcomeEmpty)) {
            if (a instanceof Outcome.OutcomeError && b instanceof Outcome.OutcomeError) {
                return w0_2.b(((Outcome.OutcomeError) a).message, ((Outcome.OutcomeError) b).message);
            } else if (!(a instanceof Outcome.OutcomeError)) {
                if (!(b instanceof Outcome.OutcomeError)) {
                    // Two non-empty, non-error outcomes that are not both OutcomeValue compare as
                    // equal, whatever they hold.
                    if (!(a instanceof Outcome.OutcomeValue) || !(b instanceof Outcome.OutcomeValue)) {
                        return 0;
                    } else {
                        return w0_2.b((Comparable) ((Outcome.OutcomeValue) a).payload, (Comparable) ((Outcome.OutcomeValue) b).payload);
                    }
                } else {
                    return -1;
                }
            }
        }
        // Reached when only b is empty or only a is an error. For example, compare(error, value)
        // gives 1.
        return 1;
    }
}
