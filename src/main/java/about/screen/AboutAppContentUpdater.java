/*
 * Repeats one AboutAppScreen call with saved arguments; its body matches AboutAppContentRefresher
 * line for line. z casts its first argument to y0.q_2 and calls AboutAppScreen with the stored
 * values, with the flags ORed with 1 and passed through kf.c_2.g. AboutAppScreen stores it on the
 * W() scope only on the early-return path, when no Activity is found.
 */
package about.screen;

import analytics.AppAnalytics;

import ao.h0_2;

import darkmode.DarkModeManager;

import app.menu.AboutViewModel;

public final class AboutAppContentUpdater implements po.p_2 {
    public final int $$changed;
    public final AppAnalytics $analytics;
    public final DarkModeManager $darkModeManager;
    public final AboutAppItems $itemsWrapper;
    public final AboutViewModel $pushViewModel;
    public final m1.h_2 $modifier;

    public AboutAppContentUpdater(m1.h_2 modifier, AboutAppItems itemsWrapper, DarkModeManager darkModeManager, AppAnalytics analytics, AboutViewModel aboutViewModel, int changed) {
        this.$modifier = modifier;
        this.$itemsWrapper = itemsWrapper;
        this.$darkModeManager = darkModeManager;
        this.$analytics = analytics;
        this.$pushViewModel = aboutViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object z(Object o1, Object o2) {
        y0.q_2 composer = (y0.q_2) o1;
        // The second argument of z is ignored, and the return value is always h0_2.a.
        AboutAppScreenKt.AboutAppScreen(this.$modifier, this.$itemsWrapper, this.$darkModeManager, this.$analytics, this.$pushViewModel, composer, kf.c_2.g(this.$$changed | 1));
        return h0_2.a;
    }
}
