/*
 * Lays out the about screen body inside one layout node and hands it to
 * AboutScreenKt.AboutNavHost. When composer.D returns true, it enters a node for the stored
 * modifier, gets one navigation controller, and builds four callbacks: menu click, clipboard copy,
 * back navigation and theme choice. Each callback is reused from the value h() returns, unless a
 * related n() check is true or that value is the empty marker. In that case a new one is built and
 * passed to F(). When D returns false, only w() is called.
 */
package about.screen;

import android.app.Activity;

import aboutapp.ui.AboutScreenKt;

import analytics.AppAnalytics;

import ao.h0_2;

import darkmode.DarkModeManager;

import analytics.z0_2;

import g6.d1_2;
import g6.v0_2;

import k2.x0_2;

import m2.c0_2$a;

import app.menu.AboutViewModel;

import y0.n2_2;
import y0.q4_2;
import y0.q_2$a_2$a;

public final class AboutAppScreenContent implements po.p_2 {
    public final Activity $activity;
    public final AppAnalytics $analytics;
    public final DarkModeManager $darkModeManager;
    public final AboutAppItems $itemsWrapper;
    public final m1.h_2 $modifier;
    public final AboutViewModel $pushViewModel;

    public AboutAppScreenContent(m1.h_2 modifier, DarkModeManager darkModeManager, AppAnalytics analytics, Activity activity, AboutAppItems itemsWrapper, AboutViewModel aboutViewModel) {
        this.$modifier = modifier;
        this.$darkModeManager = darkModeManager;
        this.$analytics = analytics;
        this.$activity = activity;
        this.$itemsWrapper = itemsWrapper;
        this.$pushViewModel = aboutViewModel;
    }

    @Override
    public final Object z(Object o1, Object o2) {
        y0.q_2 composer = (y0.q_2) o1;
        int intValue = (Integer) o2;
        // The second D argument is false only when the low two bits of the incoming int equal 2.
        // For example, 2 gives false, while 0, 1 or 3 give true.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            x0_2 measurePolicy = f0.h_2.d(m1.c_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.x());
            n2_2 localMap = composer.A();
            m1.h_2 materializedModifier = m1.g_2.b(this.$modifier, composer);
            c0_2$a nodeFactory = m2.g_2.a_2.b_4;
            if (composer.v() == null) {
                r4.b_2.b();
                throw null;
            }
            composer.t();
            // o() selects between creating the node with nodeFactory and calling C(). This choice
            // is made after t() and before the q4_2 calls, and J() at the end of the branch
            // follows all the content.
            if (composer.o()) {
                composer.z(nodeFactory);
            } else {
                composer.C();
            }
            // Each value is passed with its own m2.g_2.a_2 key: measure policy, local map, the
            // composite key hash, a q4_2.b step and the materialized modifier. Swapping keys would
            // pair a value with the wrong slot.
            q4_2.c(measurePolicy, m2.g_2.a_2.e_5, composer);
            q4_2.c(localMap, m2.g_2.a_2.d_4, composer);
            q4_2.a(composer, compositeKeyHash, m2.g_2.a_2.f);
            q4_2.b(composer, m2.g_2.a_2.g);
            q4_2.c(materializedModifier, m2.g_2.a_2.c_4, composer);
            // One controller from z0_2.a with an empty d1_2 array is shared by the click handler,
            // the back action and the nav host, so navigation and popping act on the same
            // controller.
            v0_2 navHostController = z0_2.a(new d1_2[0], composer);
            AppAnalytics analytics = this.$analytics;
            boolean analyticsChanged = composer.n(analytics);
            Activity activity = this.$activity;
            // The non-short-circuit | makes all three n() calls run on every pass, so the sequence
            // of calls stays the same whatever their results.
            boolean changed = analyticsChanged | composer.n(activity) | composer.n(navHostController);
            Object h = composer.h();
            q_2$a_2$a empty = y0.q_2.a_2.a;
            // The handler captures analytics, activity and the controller, so it is rebuilt when
            // any of their checks is true or when h() returned the empty marker y0.q_2.a_2.a.
            if (changed || h == empty) {
                h = new MenuItemClickHandler(analytics, activity, navHostController);
                composer.F(h);
            }
            po.l_2 onMenuClick = (po.l_2) h;
            boolean activityChanged = composer.n(activity);
            Object h2 = composer.h();
            // ClipboardCopier is built from the activity alone, so only the activity check decides
            // whether it is rebuilt.
            if (activityChanged || h2 == empty) {
                h2 = new ClipboardCopier(activity);
                composer.F(h2);
            }
            po.l_2 copyToClipboard = (po.l_2) h2;
            boolean navigatorChanged = composer.n(navHostController);
            Object h3 = composer.h();
            // The back action is built from the controller alone, so only the controller check
            // triggers a new one.
            if (navigatorChanged || h3 == empty) {
                h3 = new PopBackStackAction(navHostController);
                composer.F(h3);
            }
            po.a_2 popBackStack = (po.a_2) h3;
            DarkModeManager darkModeManager = this.$darkModeManager;
            boolean darkModeManagerChanged = composer.n(darkModeManager);
            Object h4 = composer.h();
            // The theme selector depends only on the dark mode manager, so it is rebuilt only when
            // that check is true or nothing usable was returned.
            if (darkModeManagerChanged || h4 == empty) {
                h4 = new DarkModeThemeSelector(darkModeManager);
                composer.F(h4);
            }
            // The items wrapper and view model are passed through unchanged, the theme callback is
            // cast from h4 to po.l_2 here, and the last argument is 0.
            AboutScreenKt.AboutNavHost(navHostController, darkModeManager, onMenuClick, copyToClipboard, popBackStack, (po.l_2) h4, this.$itemsWrapper, this.$pushViewModel, composer, 0);
            composer.J();
        } else {
            // When D returns false, no node, controller or callback is touched in this pass.
            composer.w();
        }
        return h0_2.a;
    }
}
