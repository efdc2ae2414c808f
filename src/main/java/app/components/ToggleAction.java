/*
 * Click action that flips the Boolean in flagState and sets constraintSet.e, so the next
 * FlowMeasurePolicy measure rebuilds the constraint graph instead of reusing it.
 */
package app.components;

import ao.h0_2;

import y0.v1_2;

public final class ToggleAction extends qo.m_2 implements po.a_2 {

    public final v1_2 $flagState;
    public final p3.n_2 $constraintSet;

    public ToggleAction(v1_2 $flagState, p3.n_2 $constraintSet) {
        super(0);
        this.$flagState = $flagState;
        this.$constraintSet = $constraintSet;
    }

    @Override
    public final Object a() {
        v1_2 obj = this.$flagState;
        // getValue() must hold a Boolean; any other value fails the cast before the flag is
        // flipped.
        obj.setValue(!(Boolean) obj.getValue());
        this.$constraintSet.e = true;
        return h0_2.a;
    }
}
