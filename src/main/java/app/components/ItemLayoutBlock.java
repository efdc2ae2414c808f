/*
 * Composable lambda that lays out one row inside a constraint layout. On each run that is not
 * skipped, it sets flagState, resets the constraint scope and takes two references from it. The
 * first reference anchors a cached SpreadConstraint. The second constrains a column holding a row
 * (the weighted label plus a ToggleSwitch), followed by a light divider. The steps that emit each
 * node must stay in order: create or reuse the node, then set its measure policy, locals,
 * composite key, update and modifier.
 */
package app.components;

import ao.h0_2;

import analytics.ToggleSwitchKt;

import app.theme.ColoredIcon;
import app.theme.IndicatorColors;

import f0.k1_2;
import f0.m1_2;
import f0.o0_2;
import f0.v_2;

import m2.c0_2$a;
import m2.g_2$a_2$a;
import m2.g_2$a_2$b;
import m2.g_2$a_2$c;
import m2.g_2$a_2$d;
import m2.g_2$a_2$e;

import q0.f5_2;
import q0.g5_2;
import q0.i5_2;
import q0.z0_2;

import w2.q1_2;

import y0.n2_2;
import y0.q4_2;
import y0.v1_2;

public final class ItemLayoutBlock extends qo.m_2 implements po.p_2 {

    /**
     * Values captured from the enclosing composable and used unchanged on every run.
     */
    public final v1_2 $flagState;
    public final p3.j_2 $constraintScope;
    public final po.a_2 $onClickAction;
    public final m1.h_2 $modifier;
    public final String $label;
    public final boolean $enabled;
    public final po.a_2 $trailingContent;

    public ItemLayoutBlock(v1_2 $flagState, p3.j_2 $constraintScope, po.a_2 $onClickAction, m1.h_2 $modifier, String $label, boolean $enabled, po.a_2 $trailingContent) {
        super(2);
        this.$flagState = $flagState;
        this.$constraintScope = $constraintScope;
        this.$onClickAction = $onClickAction;
        this.$modifier = $modifier;
        this.$label = $label;
        this.$enabled = $enabled;
        this.$trailingContent = $trailingContent;
    }

    @Override
    public final Object z(Object p0, Object p1) {
        y0.q_2 composer = (y0.q_2) p0;
        // The body is skipped only when the low two bits of p1 are 2 and composer.u() is true.
        if ((((Number) p1).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            this.$flagState.setValue(h0_2.a);
            p3.j_2 cs = this.$constraintScope;
            // Every run starts from an empty cs.a.f and a counter of 0 before owner.a() is called
            // twice below.
            cs.a.f.clear();
            cs.c = 0;
            composer.L(-1207024783);
            p3.j_2.b_2 refs = cs.b;
            // The reference holder is created once and then kept in cs.b for later runs.
            if (refs == null) {
                refs = cs.new b_2();
                cs.b = refs;
            }
            p3.j_2 owner = refs.this$0;
            // The order matters: the first reference is the one SpreadConstraint links to, and the
            // second is the one the column is constrained as.
            p3.d_2 anchorRef = owner.a();
            p3.d_2 contentRef = owner.a();
            composer.L(-1206590691);
            composer.E();
            boolean invalidation = composer.K(anchorRef);
            Object cached = composer.h();
            // The SpreadConstraint is rebuilt only when K reports anchorRef changed or the slot
            // still holds the empty marker; otherwise the remembered instance is reused.
            if (invalidation || cached == y0.q_2.a_2.a) {
                cached = new SpreadConstraint(anchorRef);
                composer.F(cached);
            }
            po.l_2 constrain = (po.l_2) cached;
            // Pairs the content reference with the constrain lambda; it becomes the column's
            // modifier at the m1.g_2.b call.
            p3.j_2.a_2 reentrant = new p3.j_2.a_2(contentRef, constrain);
            v_2 columnMeasure = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.x());
            n2_2 localMap = composer.A();
            m1.h_2 columnModifier = m1.g_2.b(reentrant, composer);
            c0_2$a nodeConstructor = m2.g_2.a_2.b_4;
            if (composer.v() == null) {
                r4.b_2.b();
                throw null;
            }
            composer.t();
            // A new node is created when o() is true; otherwise C() moves onto the node that
            // already exists.
            if (composer.o()) {
                composer.z(nodeConstructor);
            } else {
                composer.C();
            }
            g_2$a_2$c setMeasurePolicy = m2.g_2.a_2.e_5;
            q4_2.c(columnMeasure, setMeasurePolicy, composer);
            g_2$a_2$e setLocals = m2.g_2.a_2.d_4;
            q4_2.c(localMap, setLocals, composer);
            Integer compositeKey = hashCode;
            g_2$a_2$b setCompositeKey = m2.g_2.a_2.f;
            q4_2.a(composer, compositeKey, setCompositeKey);
            g_2$a_2$a nodeUpdate = m2.g_2.a_2.g;
            q4_2.b(composer, nodeUpdate);
            g_2$a_2$d setModifier = m2.g_2.a_2.c_4;
            q4_2.c(columnModifier, setModifier, composer);
            // Row layout with vertical alignment k and flags 48; the same setter sequence follows
            // as for the column.
            m1_2 rowMeasure = k1_2.a(f0.f_2.a, m1.c_2.a_2.k, composer, 48);
            int rowHashCode = Long.hashCode(composer.x());
            n2_2 rowLocalMap = composer.A();
            m1.h_2 rowModifier = m1.g_2.b(this.$modifier, composer);
            if (composer.v() == null) {
                r4.b_2.b();
                throw null;
            }
            composer.t();
            if (composer.o()) {
                composer.z(nodeConstructor);
            } else {
                composer.C();
            }
            q4_2.c(rowMeasure, setMeasurePolicy, composer);
            q4_2.c(rowLocalMap, setLocals, composer);
            q4_2.a(composer, rowHashCode, setCompositeKey);
            q4_2.b(composer, nodeUpdate);
            q4_2.c(rowModifier, setModifier, composer);
            long l = ((q0.s_2) composer.B(q0.u_2.a)).b();
            final q1_2 fontStyle = ((g5_2) composer.B(i5_2.b)).e;
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the label take the width the ToggleSwitch leaves free.
            o0_2 weight = new o0_2(1.0F, true);
            f5_2.b(this.$label, weight, l, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, fontStyle, composer, 0, 0, 65528);
            ToggleSwitchKt.ToggleSwitch(this.$enabled, this.$trailingContent, composer, 0);
            // J closes the row; the divider is then emitted below it inside the column, and the
            // next J closes the column.
            composer.J();
            z0_2.a(null, ((IndicatorColors) composer.B(ColoredIcon.LocalIconTint)).dividerLightColor, 0.0F, 0.0F, composer, 0, 13);
            composer.J();
            composer.E();
        }
        return h0_2.a;
    }
}
