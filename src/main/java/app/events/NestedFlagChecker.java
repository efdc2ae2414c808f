/*
 * Works in two ways, chosen by constructor. Built from a state and an optional parent checker,
 * isSatisfied is true when the state's value is no longer the object held at construction, or else
 * when the parent is satisfied, walking up the chain. Built from three providers, get makes a new
 * EventAggregatorImpl from their current values.
 */
package app.events;

import app.db.EventDao;
import yk.EventWriter;

public final class NestedFlagChecker implements yn.b_2 {
    public final Object state;
    public final Object parent;
    public final Object initialValue;

    public NestedFlagChecker(zn.a_2 state, zn.a_2 parent, zn.a_2 initialValue) {
        this.state = state;
        this.parent = parent;
        this.initialValue = initialValue;
    }

    public boolean isSatisfied() {
        // This compares by identity, so an equal but new value object counts as changed. With no
        // parent and an unchanged value, the result is false.
        if (((y0.l4_2) this.state).getValue() != this.initialValue) {
            return true;
        }
        NestedFlagChecker nestedFlagChecker = (NestedFlagChecker) this.parent;
        if (nestedFlagChecker == null || !nestedFlagChecker.isSatisfied()) {
            return false;
        }
        return true;
    }

    @Override
    public Object get() {
        return new EventAggregatorImpl((EventDao) ((zn.a_2) this.state).get(), (EventWriter) ((zn.a_2) this.parent).get(), (kr.m1_2) ((zn.a_2) this.initialValue).get());
    }

    public NestedFlagChecker(y0.l4_2 state, NestedFlagChecker parent) {
        this.state = state;
        this.parent = parent;
        // The initial value is captured once here and fixes the baseline for every later
        // isSatisfied call.
        this.initialValue = state.getValue();
    }
}
