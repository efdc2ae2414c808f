/*
 * Compares two ValuePairs only by their Boolean first elements and returns true when both flags
 * are equal; the second elements are ignored.
 */
package app.sdk;

import base.ValuePair;

import fn.Fn2;

import runtime.Checks;

public final class ActivationsChangedComparator implements Fn2 {

    @Override
    public final Object invoke(Object previous, Object next) {
        ValuePair oldPair = (ValuePair) previous;
        ValuePair newPair = (ValuePair) next;
        Checks.checkNotNullParameter(oldPair, "old");
        Checks.checkNotNullParameter(newPair, "new");
        return ((Boolean) oldPair.first).booleanValue() == ((Boolean) newPair.first).booleanValue();
    }
}
