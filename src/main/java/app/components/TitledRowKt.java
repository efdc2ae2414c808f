/*
 * Composes a titled row. It keeps several objects in composer slots: a measurer built from the
 * current density, a constraint set, a boolean state that starts false, a layout scope around that
 * constraint set, and a state holding h0_2.a. FlowMeasurePolicy and ToggleAction share the flag
 * state and the layout scope. ItemLayoutBlock gets the same unit state and constraint set, and
 * i0_2.a receives all of these with a modifier built around onClick.
 */
package app.components;

import a0.l0_2;

import ao.h0_2;

import f0.b1_2;
import f0.q1_2;

import k2.i0_2;
import k2.x0_2;

import snapshot.p1_2;

import y0.c4_2;
import y0.f2_2;
import y0.q_2$a_2$a;
import y0.v1_2;
import y0.w2_2;
import y0.x1_2;

public final class TitledRowKt {
    public static final void TitledRow(m1.h_2 modifier, String title, boolean selected, m1.h_2 contentModifier, po.a_2 onClick, y0.q_2 composer, int changed) {
        m1.h_2 currentModifier;
        m1.h_2 currentContentModifier;
        qo.k.g(title, "title");
        qo.k.g(onClick, "onClick");
        y0.t_2 composerImpl = composer.r(381552654);
        // The bits in 54 and 8192 are always set. Each of title, selected and onClick adds its
        // higher bit when its check returns true and its lower bit otherwise, for example 256 or
        // 128 for title.
        int dirty = changed | 54 | (composerImpl.K(title) ? 256 : 128) | (composerImpl.d(selected) ? 2048 : 1024) | 8192 | (composerImpl.n(onClick) ? 131072 : 65536);
        // With changed 0 and all three checks false, dirty is 74934 and masks to 74898, so the
        // second argument is false. A true title check swaps 128 for 256, which masks to 74770 and
        // gives true.
        if (composerImpl.D(dirty & 1, (dirty & 74899) != 74898)) {
            composerImpl.v0();
            // In this branch the caller's modifier and contentModifier are ignored and replaced by
            // the base modifier and a content modifier given 16, 24, 16, 24.
            if ((changed & 1) == 0 || composerImpl.c0()) {
                float horizontalPadding = 16;
                float verticalPadding = 24;
                currentModifier = m1.h_2.a_2.a;
                currentContentModifier = b1_2.f(currentModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            } else {
                composerImpl.w();
                currentContentModifier = contentModifier;
                currentModifier = modifier;
            }
            composerImpl.V();
            m1.h_2 clickableModifier = l0_2.b(currentModifier.n(q1_2.a), false, onClick, 15);
            composerImpl.L(-1003410150);
            composerImpl.L(212064437);
            composerImpl.U(false);
            j3.c_2 density = (j3.c_2) composerImpl.B(p1_2.h_4);
            // Each slot below is read with h(). A new object is built and handed to F only when
            // the read returns the empty marker.
            Object measurerSlot = composerImpl.h();
            q_2$a_2$a empty = y0.q_2.a_2.a;
            if (measurerSlot == empty) {
                measurerSlot = new p3.u_2(density);
                composerImpl.F(measurerSlot);
            }
            p3.u_2 measurer = (p3.u_2) measurerSlot;
            Object constraintSetSlot = composerImpl.h();
            if (constraintSetSlot == empty) {
                constraintSetSlot = new p3.j_2();
                composerImpl.F(constraintSetSlot);
            }
            p3.j_2 constraintSet = (p3.j_2) constraintSetSlot;
            Object flagSlot = composerImpl.h();
            if (flagSlot == empty) {
                flagSlot = c4_2.f(Boolean.FALSE);
                composerImpl.F(flagSlot);
            }
            v1_2 flagState = (v1_2) flagSlot;
            Object scopeSlot = composerImpl.h();
            if (scopeSlot == empty) {
                scopeSlot = new p3.n_2(constraintSet);
                composerImpl.F(scopeSlot);
            }
            p3.n_2 layoutScope = (p3.n_2) scopeSlot;
            Object unitSlot = composerImpl.h();
            if (unitSlot == empty) {
                h0_2 unit = h0_2.a;
                f2_2 unitHolder = new f2_2(unit, x1_2.a);
                composerImpl.F(unitHolder);
                unitSlot = unitHolder;
            }
            v1_2 unitState = (v1_2) unitSlot;
            // Unlike the slots above, the policy is also rebuilt when n(measurer) or k(257) is
            // true. The non-short-circuit | runs both checks.
            boolean invalidatePolicy = composerImpl.n(measurer) | composerImpl.k(257);
            Object policySlot = composerImpl.h();
            if (invalidatePolicy || policySlot == empty) {
                policySlot = new FlowMeasurePolicy(unitState, measurer, layoutScope, flagState);
                composerImpl.F(policySlot);
            }
            x0_2 measurePolicy = (x0_2) policySlot;
            // The ToggleAction is built only on an empty slot, never because the measurer changed.
            Object toggleSlot = composerImpl.h();
            if (toggleSlot == empty) {
                ToggleAction toggleAction = new ToggleAction(flagState, layoutScope);
                composerImpl.F(toggleAction);
                toggleSlot = toggleAction;
            }
            po.a_2 toggle = (po.a_2) toggleSlot;
            boolean measurerChanged = composerImpl.n(measurer);
            Object semanticsSlot = composerImpl.h();
            if (measurerChanged || semanticsSlot == empty) {
                semanticsSlot = new p1.g_2(measurer);
                composerImpl.F(semanticsSlot);
            }
            i0_2.a(t2.t_2.a(clickableModifier, (po.l_2) semanticsSlot), g1.g_2.b(1200550679, new ItemLayoutBlock(unitState, constraintSet, toggle, currentContentModifier, title, selected, onClick), composerImpl), measurePolicy, composerImpl, 48);
            composerImpl.U(false);
        } else {
            composerImpl.w();
            currentModifier = modifier;
            currentContentModifier = contentModifier;
        }
        w2_2 restartScope = composerImpl.W();
        if (restartScope != null) {
            // LabelBlock gets the caller's changed value rather than dirty, together with the
            // modifiers as resolved by whichever branch ran.
            restartScope.d = new LabelBlock(currentModifier, title, selected, currentContentModifier, onClick, changed);
        }
    }
}
