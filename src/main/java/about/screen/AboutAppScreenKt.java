/*
 * Entry point for the about screen. It null-checks its five object arguments, obtains
 * restartComposer from r() with a fixed key, and computes a flags value. When D allows, it reads
 * the Activity from d.e_2.a, passes a screen-tracking callback to g(), and renders
 * AboutAppScreenContent inside ThemeKt.AppTheme using the manager's dark flag. On the normal path
 * and on the missing-Activity path, it stores a callback holding the same arguments on the scope
 * from W() when one exists.
 */
package about.screen;

import android.app.Activity;

import analytics.AppAnalytics;

import darkmode.DarkModeManager;

import app.menu.AboutViewModel;

import theme.ThemeKt;

import y0.t_2;
import y0.v0_2;
import y0.v1_2;
import y0.w2_2;
import y0.y0_2;

public final class AboutAppScreenKt {
    public static final void AboutAppScreen(m1.h_2 modifier, AboutAppItems itemsWrapper, DarkModeManager darkModeManager, AppAnalytics analytics, AboutViewModel aboutViewModel, y0.q_2 composer, int changed) {
        qo.k.g(modifier, "modifier");
        qo.k.g(itemsWrapper, "itemsWrapper");
        qo.k.g(darkModeManager, "darkModeManager");
        qo.k.g(analytics, "analytics");
        qo.k.g(aboutViewModel, "pushViewModel");
        t_2 restartComposer = composer.r(-859618622);
        // Each checked argument adds a two-bit field from bit 4 upward: the higher bit when n() is
        // true and the lower one when it is false. The modifier adds no bits. For example, if only
        // itemsWrapper's check is true, the added bits are 32|128|1024|8192 = 9376.
        int dirty = changed | (restartComposer.n(itemsWrapper) ? 32 : 16) | (restartComposer.n(darkModeManager) ? 256 : 128)
                | (restartComposer.n(analytics) ? 2048 : 1024) | (restartComposer.n(aboutViewModel) ? 16384 : 8192);
        // 0x2493 is 9363, which is bits 0 and 1 plus the lower bit of each pair. With changed 2
        // and all checks false, dirty is 2|16|128|1024|8192 = 9362, so the masked value equals
        // 9362 and the second D argument is false. With changed 3, bit 0 makes it 9363 and the
        // argument is true.
        if (restartComposer.D(dirty & 1, (dirty & 0x2493) != 9362)) {
            Activity activity = (Activity) restartComposer.B(d.e_2.a);
            // Without an Activity nothing is drawn or tracked. Both returns below skip the closing
            // W() step, so only AboutAppContentUpdater, and not the refresher, can be stored on
            // this path.
            if (activity == null) {
                w2_2 scope = restartComposer.W();
                if (scope != null) {
                    scope.d = new AboutAppContentUpdater(modifier, itemsWrapper, darkModeManager, analytics, aboutViewModel, changed);
                    return;
                }
                return;
            }
            // The | runs both n() checks every time. The tracker captures analytics and activity,
            // so a change in either, or the empty marker from h(), builds a new one.
            boolean n = restartComposer.n(analytics) | restartComposer.n(activity);
            Object h = restartComposer.h();
            if (n || h == y0.q_2.a_2.a) {
                h = new AnalyticsScreenTracker(analytics, activity);
                restartComposer.F(h);
            }
            po.a_2 trackScreen = (po.a_2) h;
            v0_2 effectKey = y0_2.a;
            restartComposer.g(trackScreen);
            // The dark flag is read as the current Boolean inside the v1_2 held by
            // darkModeManager.isDarkTheme. The content is wrapped by g1.g_2.b with its own fixed
            // key, and 48 and 0 are the trailing int arguments.
            ThemeKt.AppTheme((Boolean) ((v1_2) darkModeManager.isDarkTheme.getValue()).getValue(),
                    g1.g_2.b(-1097621366,
                    new AboutAppScreenContent(modifier, darkModeManager, analytics, activity, itemsWrapper, aboutViewModel), restartComposer), restartComposer, 48,
                    0);
        } else {
            restartComposer.w();
        }
        // Reached after both the render branch and the w() branch. The stored refresher receives
        // the caller's original changed value, not dirty.
        w2_2 endScope = restartComposer.W();
        if (endScope != null) {
            endScope.d = new AboutAppContentRefresher(modifier, itemsWrapper, darkModeManager, analytics, aboutViewModel, changed);
        }
    }
}
