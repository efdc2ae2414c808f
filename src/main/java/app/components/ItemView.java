/*
 * Composes a list item. The column gets a background color and is clickable; tapping it calls
 * onClick with the item through a cached ItemClickHandler. The column holds a divider followed by
 * a padded row with the item's title, which fills the width. On exit, an ItemViewRestart is
 * registered with the original changed flags.
 */
package app.components;

import a0.l0_2;

import app.model.ListItem;
import app.theme.ColoredIcon;
import app.theme.IndicatorColors;

import f0.b1_2;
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

import t1.s1_2;
import t1.w1_2;

import w2.q1_2;

import y0.m4;
import y0.n2_2;
import y0.q4_2;
import y0.w2_2;

public final class ItemView {
    public static final void Content(ListItem item, m1.h_2 modifier, po.l_2 onClick, y0.q_2 composer, int changed) {
        // item must be non-null; the check runs before any composition starts.
        qo.k.g(item, "item");
        y0.t_2 composerImpl = composer.r(1423050897);
        // Adds 4 when item changed (2 otherwise) and 256 when onClick changed (128 otherwise), and
        // always adds 0x30. For example, a changed item and an unchanged onClick give changed | 4
        // | 0x30 | 128.
        int dirty = changed | (composerImpl.n(item) ? 4 : 2) | 0x30 | (composerImpl.n(onClick) ? 256 : 128);
        m1.h_2 restartModifier;
        // Content is composed when D returns true for bit 0 and for whether the 0x93 bits differ
        // from 146; otherwise w() skips it.
        if (composerImpl.D(dirty & 1, (dirty & 0x93) != 146)) {
            m4 localColors = q0.u_2.a;
            long bgColor = ((q0.s_2) composerImpl.B(localColors)).e();
            w1_2 poliConfig = s1_2.a;
            m1.h_2.a_2 emptyModifier = m1.h_2.a_2.a;
            m1.h_2 background = a0.q_2.a(emptyModifier, bgColor, poliConfig);
            // The handler is recreated when the onClick bits equal 256 or the item changed;
            // otherwise the remembered handler is kept.
            boolean invalid = (dirty & 0x380) == 256 | composerImpl.n(item);
            Object clickHandler = composerImpl.h();
            if (invalid || clickHandler == y0.q_2.a_2.a) {
                clickHandler = new ItemClickHandler(onClick, 0, item);
                composerImpl.F(clickHandler);
            }
            // The click behavior is layered on the background modifier, so the whole colored
            // column is tappable.
            m1.h_2 clickable = l0_2.b(background, false, (po.a_2) clickHandler, 15);
            v_2 columnMeasure = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            n2_2 localMap = composerImpl.P();
            m1.h_2 columnModifier = m1.g_2.b(clickable, composerImpl);
            c0_2$a nodeConstructor = m2.g_2.a_2.b_4;
            composerImpl.t();
            // S selects between creating a new node and reusing the current one with C().
            if (composerImpl.S) {
                composerImpl.z(nodeConstructor);
            } else {
                composerImpl.C();
            }
            g_2$a_2$c setMeasurePolicy = m2.g_2.a_2.e_5;
            q4_2.c(columnMeasure, setMeasurePolicy, composerImpl);
            g_2$a_2$e setLocals = m2.g_2.a_2.d_4;
            q4_2.c(localMap, setLocals, composerImpl);
            Integer compositeKey = hashCode;
            g_2$a_2$b setCompositeKey = m2.g_2.a_2.f;
            q4_2.a(composerImpl, compositeKey, setCompositeKey);
            g_2$a_2$a nodeUpdate = m2.g_2.a_2.g;
            q4_2.b(composerImpl, nodeUpdate);
            g_2$a_2$d setModifier = m2.g_2.a_2.c_4;
            q4_2.c(columnModifier, setModifier, composerImpl);
            long dividerColor = ((IndicatorColors) composerImpl.B(ColoredIcon.LocalIconTint)).dividerColor;
            // The restart callback receives the empty modifier on this path and the caller's
            // modifier on the skip path.
            restartModifier = emptyModifier;
            z0_2.a(null, dividerColor, 0.5F, 0.0F, composerImpl, 384, 9);
            // Row holding the item title, padded and vertically centered
            m1.h_2 paddedRow = b1_2.d(restartModifier, 16, 24);
            m1.d_2.b_2 centerVertically = m1.c_2.a_2.k;
            // The row uses the centerVertically alignment with flags 48.
            m1_2 rowMeasure = k1_2.a(f0.f_2.a, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.T);
            n2_2 rowLocalMap = composerImpl.P();
            m1.h_2 rowModifier = m1.g_2.b(paddedRow, composerImpl);
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(nodeConstructor);
            } else {
                composerImpl.C();
            }
            q4_2.c(rowMeasure, setMeasurePolicy, composerImpl);
            q4_2.c(rowLocalMap, setLocals, composerImpl);
            q4_2.a(composerImpl, rowHashCode, setCompositeKey);
            q4_2.b(composerImpl, nodeUpdate);
            q4_2.c(rowModifier, setModifier, composerImpl);
            long blackColor = ((q0.s_2) composerImpl.B(localColors)).b();
            String title = item.title;
            q1_2 fontStyle = ((g5_2) composerImpl.B(i5_2.b)).e;
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the title take the full row width after padding.
            f5_2.b(title, new o0_2(1.0F, true), blackColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, fontStyle, composerImpl, 0, 0, 65528);
            composerImpl.L(1402619915);
            // The first U closes the group opened just above; the next two close the row and then
            // the column.
            composerImpl.U(false);
            composerImpl.U(true);
            composerImpl.U(true);
        } else {
            composerImpl.w();
            restartModifier = modifier;
        }
        // A restart is registered only when W returns a scope; it reruns with the same item,
        // onClick and original changed value.
        w2_2 endRestartGroup = composerImpl.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ItemViewRestart(item, restartModifier, onClick, changed);
        }
    }
}
