/*
 * Draws the theme options screen and its selectable rows by driving the composer directly.
 * SelectableItem emits a clickable row with a weighted label taken from a resource id in the
 * option pair. It then passes selected and onClick to u2_2.a with brand colours.
 * ThemeOptionsScreen looks up a WelredorTracker per scope, starts an effect that records the page,
 * and registers a TrackerDisposeEffect. It then hands l3_2.a a top-bar slot and a content slot,
 * and each function ends by storing a restart lambda.
 */
package aboutapp.ui;

import a0.l0_2;

import f0.b1_2;
import f0.k1_2;
import f0.m1_2;
import f0.o0_2;
import f0.q1_2;

import k2.v0_2;

import m2.c0_2$a;

import q0.f5_2;
import q0.g5_2;
import q0.i5_2;
import q0.l3_2;
import q0.u2_2;

import y0.n2_2;
import y0.q4_2;
import y0.q_2$a_2$a;
import y0.w2_2;
import y0.y0_2;

import about.screen.SettingsItem;
import about.screen.ThemeColors;
import app.analytics.WelredorTracker;
import effects.TrackerDisposeEffect;
import theme.DarkModeManager;

public final class ThemeOptionsScreenKt {
    public static final void SelectableItem(m1.h_2 modifier, ao.q_2 option, boolean selected, po.a_2 onClick,
            y0.q_2 composer, int changed) {
        qo.k.g(onClick, "onClick");
        y0.t_2 composerImpl = composer.r(1456456204);
        // The modifier slot is forced to 6, so it is never compared. option, selected and onClick
        // use the 32/16, 256/128 and 2048/1024 bit pairs.
        int dirty = changed | 6 | (composerImpl.K(option) ? 32 : 16) | (composerImpl.d(selected) ? 256 : 128)
                | (composerImpl.n(onClick) ? 2048 : 1024);
        m1.h_2 resolvedModifier;
        // 1170 = 2+16+128+1024: when all four slots read unchanged with bit 0 clear, the body is
        // skipped.
        if (composerImpl.D(dirty & 1, (dirty & 0x493) != 1170)) {
            // The remembered d3.e_2 wrapper is rebuilt only when onClick's slot reads changed
            // (2048 within 0x1c00).
            int invalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickHandler = composerImpl.h();
            if (invalid != 0 || clickHandler == y0.q_2.a_2.a) {
                clickHandler = new d3.e_2(onClick, 2);
                composerImpl.F(clickHandler);
            }
            po.a_2 rowClick = (po.a_2) clickHandler;
            m1.h_2.a_2 companion = m1.h_2.a_2.a;
            m1.h_2 rowModifier = b1_2.d(l0_2.b(companion, false, rowClick, 15), 16, 26);
            m1.d_2.b_2 centerVertically = m1.c_2.a_2.k;
            m1_2 rowMeasurePolicy = k1_2.a(f0.f_2.a, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            n2_2 localMap = composerImpl.P();
            m1.h_2 materializedModifier = m1.g_2.b(rowModifier, composerImpl);
            m2.g_2.i0.getClass();
            c0_2$a nodeFactory = m2.g_2.a_2.b_4;
            composerImpl.t();
            if (composerImpl.S) {
                composerImpl.z(nodeFactory);
            } else {
                composerImpl.C();
            }
            q4_2.c(rowMeasurePolicy, m2.g_2.a_2.e_5, composerImpl);
            q4_2.c(localMap, m2.g_2.a_2.d_4, composerImpl);
            q4_2.a(composerImpl, compositeKeyHash, m2.g_2.a_2.f);
            q4_2.b(composerImpl, m2.g_2.a_2.g);
            q4_2.c(materializedModifier, m2.g_2.a_2.c_4, composerImpl);
            // option.c is read as a Number and used as a string resource id; the label gets weight
            // 1.0 in the row.
            String label = v0_2.b(((Number) option.c).intValue(), composerImpl);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            f5_2.b(label, new o0_2(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((g5_2) composerImpl.B(i5_2.b)).g, composerImpl, 0, 0, 65532);
            long brandColor = ThemeColors.brandColor;
            // u2_2.a receives onClick itself rather than the row wrapper. dirty >> 6 & 0x7e moves
            // the selected slot (bits 7-9) and the onClick slot (bits 10-12) into the first two
            // slots of that call, so selected reading changed (256) becomes 4.
            u2_2.a(selected, onClick, null, false, fe.f_2.b(brandColor, brandColor, brandColor, composerImpl, 438, 0),
                    composerImpl, dirty >> 6 & 0x7e);
            composerImpl.U(true);
            resolvedModifier = companion;
        } else {
            composerImpl.w();
            resolvedModifier = modifier;
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ItemRowLambda(resolvedModifier, option, selected, onClick, changed);
        }
    }

    public static final void ThemeOptionsScreen(SettingsItem.DarkModeThemeOptions submenu,
            po.a_2<ao.h0_2> onClickClose, DarkModeManager darkModeManager,
            po.l_2<? super ao.q_2<Integer, Integer>, ao.h0_2> onClickThemeOptions, y0.q_2 composer, int changed) {
        qo.k.g(submenu, "submenu");
        qo.k.g(onClickClose, "onClickClose");
        qo.k.g(darkModeManager, "darkModeManager");
        qo.k.g(onClickThemeOptions, "onClickThemeOptions");
        y0.t_2 composerImpl = composer.r(-161193183);
        // All four arguments are compared on every call, using the 4/2, 32/16, 256/128 and
        // 2048/1024 pairs.
        int dirty = changed | (composerImpl.n(submenu) ? 4 : 2) | (composerImpl.n(onClickClose) ? 32 : 16)
                | (composerImpl.n(darkModeManager) ? 256 : 128) | (composerImpl.n(onClickThemeOptions) ? 2048 : 1024);
        if (composerImpl.D(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.L(-1168520582);
            st.a_2 koinScope = ct.f_2.a(composerImpl);
            composerImpl.L(-1633490746);
            // The lookup result is remembered and repeated only when the scope from ct.f_2.a
            // changes or the slot is empty. The two L/U pairs bracket this lookup as nested
            // groups.
            boolean invalid = composerImpl.K(null) | composerImpl.K(koinScope);
            Object cachedTracker = composerImpl.h();
            q_2$a_2$a empty = y0.q_2.a_2.a;
            if (invalid || cachedTracker == empty) {
                cachedTracker = koinScope.a(qo.d0_2.a.b(WelredorTracker.class), null);
                composerImpl.F(cachedTracker);
            }
            composerImpl.U(false);
            composerImpl.U(false);
            WelredorTracker tracker = (WelredorTracker) cachedTracker;
            ao.h0_2 unit = ao.h0_2.a;
            boolean trackerChanged = composerImpl.n(tracker);
            Object launchedEffect = composerImpl.h();
            // The effect block is remembered and rebuilt only when the tracker reads as changed.
            if (trackerChanged || launchedEffect == empty) {
                @ho.e_2(c = "br.com.drarafen.aboutapp.ui.ThemeOptionsScreenKt$ThemeOptionsScreen$1$1", f = "ThemeOptionsScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                final class TrackScreenView extends ho.i_2 implements po.p_2 {
                    public TrackScreenView(fo.e_2<? super TrackScreenView> completion) {
                        super(2, (fo.e_2) completion);
                    }

                    @Override
                    public final fo.e_2<ao.h0_2> create(Object value, fo.e_2<?> completion) {
                        return (fo.e_2<ao.h0_2>) (fo.e_2) new TrackScreenView((fo.e_2) completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // The body makes no suspension check and returns Unit directly after
                        // recording the page through WelredorTracker.trackPage.
                        go.a_2 coroutineSuspended = go.a_2.COROUTINE_SUSPENDED;
                        ao.t_2.b(result);
                        WelredorTracker.trackPage(tracker, "temas", "temas", "Temas", null, 56);
                        return ao.h0_2.a;
                    }

                    @Override
                    public final Object z(Object scope, Object continuation) {
                        // z is the two-argument entry point: it builds a fresh instance through
                        // create and runs it with Unit as the resume value.
                        return ((TrackScreenView) (Object) create((kr.e0_2) scope, (fo.e_2) continuation))
                                .invokeSuspend(ao.h0_2.a);
                    }
                }
                launchedEffect = new TrackScreenView(null);
                composerImpl.F(launchedEffect);
            }
            // The effect is keyed on the constant Unit value, so the key itself never changes
            // between recompositions.
            y0_2.e(unit, (po.p_2) launchedEffect, composerImpl);
            boolean trackerChanged1 = composerImpl.n(tracker);
            Object disposableEffect = composerImpl.h();
            // The dispose effect object is remembered the same way, rebuilt when the tracker
            // changes, and registered under the same constant key.
            if (trackerChanged1 || disposableEffect == empty) {
                disposableEffect = new TrackerDisposeEffect(tracker, 1);
                composerImpl.F(disposableEffect);
            }
            y0_2.b(unit, (po.l_2) disposableEffect, composerImpl);
            // Slot lambdas are wrapped by g1.g_2.b under fixed keys. The top-bar slot gets submenu
            // and onClickClose, and the content slot gets submenu, darkModeManager and
            // onClickThemeOptions.
            l3_2.a(q1_2.c, null,
                    g1.g_2.b(-2100508378, new ThemeOptionsTopBar(submenu, onClickClose), composerImpl), null, null,
                    null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    g1.g_2.b(1404687199, new ThemeOptionsContent(submenu, darkModeManager, onClickThemeOptions),
                            composerImpl),
                    composerImpl, 390, 131066);
        } else {
            composerImpl.w();
        }
        w2_2 scope = composerImpl.W();
        if (scope != null) {
            // Whether the body ran or was skipped, the restart lambda receives the same four
            // arguments and the original changed value.
            scope.d = new SectionLambda(submenu, onClickClose, darkModeManager, onClickThemeOptions, changed);
        }
    }
}
