/*
 * Three drawing functions share one pattern. Each calls r with its own constant on the incoming
 * composer and packs one change bit pair per argument into dirty. Each draws only when D accepts
 * that mask, otherwise it calls w(). Afterwards, if W() returns a scope, each stores a wrapper in
 * the scope's d field that repeats the same call. AboutScreenItem turns one SettingsItem into a
 * MenuItem with click and special-press actions. AboutScreen hands state and the handlers to
 * l3_2.a. AboutNavHost calls p0_2.b with the "ABOUT_APP" route and an AboutNavHostBuilder kept
 * across calls.
 */
package aboutapp.ui;

import f0.m2_2;
import f0.q1_2;

import g6.v0_2;

import i6.p0_2;

import q0.l3_2;

import y0.q_2$a_2$a;
import y0.w2_2;

import app.theme.DarkModeManager;

import about.screen.AboutAppItems;

import about.screen.SettingsItem;

import app.menu.AboutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AboutScreenKt {
    public static final void AboutScreenItem(SettingsItem aboutScreenItem, Function1<? super SettingsItem, Unit> onClickItem,
            Function1<? super SettingsItem, Unit> onSpecialPressItem, y0.q_2 changed, int i) {
        // A null item or handler fails here, before r is called on the composer.
        qo.k.g(aboutScreenItem, "aboutScreenItem");
        qo.k.g(onClickItem, "onClickItem");
        qo.k.g(onSpecialPressItem, "onSpecialPressItem");
        y0.t_2 composer = changed.r(-2029930432);
        // Each argument owns a bit pair: item 2 or 4, onClickItem 16 or 32, onSpecialPressItem 128
        // or 256. The higher value means K or n returned true, and the pairs are OR-ed with the
        // caller's i. For example, i 0 with all three true gives 4|32|256 = 292.
        int dirty = (composer.K(aboutScreenItem) ? 4 : 2) | i | (composer.n(onClickItem) ? 32 : 16)
                | (composer.n(onSpecialPressItem) ? 256 : 128);
        // 146 is 2|16|128, every argument on its low bit, and masking with 147 adds bit 1. D's
        // second argument is therefore false only when all three are low and bit 1 is clear. For
        // example, 292 & 147 = 0, so D gets true.
        if (composer.D(dirty & 1, (dirty & 147) != 146)) {
            int titleRes = aboutScreenItem.titleRes;
            Integer subtitleRes = aboutScreenItem.subtitleRes;
            String label = aboutScreenItem.label;
            boolean arrowRight = aboutScreenItem.arrowRight;
            // Mask 14 isolates the item's bits; the value 4 means the item reported a change,
            // which forces both stored actions to be rebuilt.
            int itemFlags = dirty & 14;
            // ClickItemAction is rebuilt when onClickItem's bits equal 32 or the item's bits equal
            // 4. For example, dirty 18 (2|16) keeps the stored object unless h() gives the empty
            // marker.
            int clickChanged = ((dirty & 112) == 32 ? 1 : 0) | (itemFlags == 4 ? 1 : 0);
            Object objH = composer.h();
            q_2$a_2$a empty = y0.q_2.a_2.a;
            if (clickChanged != 0 || objH == empty) {
                objH = new ClickItemAction(onClickItem, aboutScreenItem);
                composer.F(objH);
            }
            Function0 onClick = (Function0) objH;
            // Mask 896 holds onSpecialPressItem's bits, with 256 marking a change, combined with
            // the same item check used for the click action.
            int specialChanged = ((dirty & 896) == 256 ? 1 : 0) | (itemFlags == 4 ? 1 : 0);
            Object objH2 = composer.h();
            if (specialChanged != 0 || objH2 == empty) {
                objH2 = new SpecialPressItemAction(onSpecialPressItem, aboutScreenItem);
                composer.F(objH2);
            }
            // The two actions are built in this order with their own h()/F calls, and MenuItem
            // receives the click action before the special-press action.
            MenuItemKt.MenuItem(titleRes, subtitleRes, label, arrowRight, onClick, (Function0) objH2, composer, 0, 0);
        } else {
            composer.w();
        }
        // Lets the scope recompose this item with the same arguments
        w2_2 scope = composer.W();
        if (scope != null) {
            scope.d = new AboutItemWrapper(aboutScreenItem, onClickItem, onSpecialPressItem, i);
        }
    }

    public static final void AboutScreen(final AboutAppItems state, final Function1<? super SettingsItem, Unit> onClickItem,
            final Function1<? super SettingsItem, Unit> onSpecialPressItem, y0.q_2 changed, final int i) {
        y0.t_2 composer = changed.r(1817944220);
        // Same bit layout and 147/146 test as AboutScreenItem, but state is tested with n rather
        // than K, and no qo.k.g checks run first.
        int dirty = (composer.n(state) ? 4 : 2) | i | (composer.n(onClickItem) ? 32 : 16)
                | (composer.n(onSpecialPressItem) ? 256 : 128);
        if (composer.D(dirty & 1, (dirty & 147) != 146)) {
            // l3_2.a receives q1_2.c, m2_2(state, 1) wrapped by g1.g_2.b in the third argument,
            // and SubmenuContentLambda with state and both handlers wrapped by g1.g_2.b near the
            // end. Each wrapper has its own constant, and 390 and 131066 are the trailing int
            // arguments.
            l3_2.a(q1_2.c, null, g1.g_2.b(-307233801, new m2_2(state, 1), composer), null, null, null, 0, false, null,
                    0.0f, 0L, 0L, 0L, 0L, 0L,
                    g1.g_2.b(694973598, new SubmenuContentLambda(state, onClickItem, onSpecialPressItem), composer),
                    composer, 390, 131066);
        } else {
            composer.w();
        }
        w2_2 scope = composer.W();
        if (scope != null) {
            // The stored AboutScreenWrapper replays AboutScreen with kf.c_2.g(1) rather than i.
            scope.d = new AboutScreenWrapper(state, onClickItem, onSpecialPressItem, i);
        }
    }

    public static final void AboutNavHost(final v0_2 navController, final DarkModeManager darkModeManager, final Function1 onClickAbout, final Function1 onClickSpecial, final Function0 onClickAction, final Function1 onClickThemeOptions, final AboutAppItems state, final AboutViewModel pushViewModel, y0.q_2 changed, final int i) {
        // Only these four arguments are checked with qo.k.g; onClickAbout, onClickSpecial,
        // onClickAction and state are not.
        qo.k.g(navController, "navController");
        qo.k.g(darkModeManager, "darkModeManager");
        qo.k.g(onClickThemeOptions, "onClickThemeOptions");
        qo.k.g(pushViewModel, "pushViewModel");
        y0.t_2 composer = changed.r(-1829784708);
        // Each argument's bit pair sits three bits above the previous one: navController 2/4,
        // darkModeManager 16/32, onClickAbout 128/256, onClickSpecial 1024/2048, onClickAction
        // 8192/16384, onClickThemeOptions 65536/131072, state 524288/1048576. pushViewModel takes
        // 4194304/8388608 on the next line.
        int flags = i | (composer.n(navController) ? 4 : 2) | (composer.n(darkModeManager) ? 32 : 16)
                | (composer.n(onClickAbout) ? 256 : 128) | (composer.n(onClickSpecial) ? 2048 : 1024)
                | (composer.n(onClickAction) ? 16384 : 8192) | (composer.n(onClickThemeOptions) ? 131072 : 65536)
                | (composer.n(state) ? 1048576 : 524288);
        int dirty = (composer.n(pushViewModel) ? 8388608 : 4194304) | flags;
        boolean unchanged = false;
        // 4793490 is the sum of every low bit (2+16+128+1024+8192+65536+524288+4194304), and
        // 4793491 adds bit 1. D's second argument is false only when all eight arguments sit on
        // their low bits and bit 1 is clear.
        if (composer.D(dirty & 1, (4793491 & dirty) != 4793490)) {
            composer.v0();
            // When the caller's bit 1 is set and c0() is false, w() is called between v0() and V()
            // before drawing continues.
            if ((i & 1) != 0 && !composer.c0()) {
                composer.w();
            }
            composer.V();
            f0.c0_2 fillMaxSize = q1_2.c;
            // The builder is rebuilt when n reports state, darkModeManager or pushViewModel. It is
            // also rebuilt when dirty holds the high bit of onClickAbout (256), onClickSpecial
            // (2048), onClickAction (16384) or onClickThemeOptions (131072). navController takes
            // no part in this test.
            boolean invalid = composer.n(state) | (dirty & 896) == 256 | (dirty & 7168) == 2048 | (57344 & dirty) == 16384
                    | composer.n(darkModeManager) | ((458752 & dirty) == 131072 ? true : unchanged)
                    | composer.n(pushViewModel);
            Object objH = composer.h();
            if (invalid || objH == y0.q_2.a_2.a) {
                AboutNavHostBuilder aboutNavHostBuilder = new AboutNavHostBuilder(state, onClickAbout, onClickSpecial, onClickAction, darkModeManager, onClickThemeOptions, pushViewModel);
                composer.F(aboutNavHostBuilder);
                objH = aboutNavHostBuilder;
            }
            // dirty & 14 forwards only navController's bits, OR-ed with 432, alongside the
            // "ABOUT_APP" route string and q1_2.c.
            p0_2.b(navController, "ABOUT_APP", fillMaxSize, null, null, null, null, null, (Function1) objH, composer, dirty & 14 | 432);
        } else {
            composer.w();
        }
        w2_2 scope = composer.W();
        if (scope != null) {
            scope.d = new AboutNavHostWrapper(navController, darkModeManager, onClickAbout, onClickSpecial, onClickAction, onClickThemeOptions, state, pushViewModel, i);
        }
    }
}
