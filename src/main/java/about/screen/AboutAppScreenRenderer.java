/*
 * Top-level content of AboutAppActivity. When composer.D returns true, it either shows
 * AboutAppScreen with the given items and the activity's dark mode manager, analytics and view
 * model, or finishes the activity when no AboutAppItems was supplied. When D returns false, only
 * w() is called.
 */
package about.screen;

import analytics.AppAnalytics;

import ao.h0_2;

import br.com.drarafen.aboutapp.AboutAppActivity;

import darkmode.DarkModeManager;

import f0.q1_2;

import app.menu.AboutViewModel;

public final class AboutAppScreenRenderer implements po.p_2 {
    public final AboutAppActivity activity;
    public final AboutAppItems itemsWrapper;

    public AboutAppScreenRenderer(AboutAppItems itemsWrapper, AboutAppActivity aboutAppActivity) {
        this.itemsWrapper = itemsWrapper;
        this.activity = aboutAppActivity;
    }

    @Override
    public final Object z(Object o1, Object o2) {
        y0.q_2 composer = (y0.q_2) o1;
        int intValue = (Integer) o2;
        int stable = AboutAppActivity.$stable;
        // The second D argument is false only when the low two bits of the int equal 2, the same
        // test used in AboutAppScreenContent.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            AboutAppItems itemsWrapper = this.itemsWrapper;
            AboutAppActivity activity = this.activity;
            // A null wrapper ends the activity instead of drawing. Each branch is enclosed in its
            // own L(key)...E() pair with a distinct key, so the two outcomes stay separate.
            if (itemsWrapper != null) {
                composer.L(891144358);
                // q1_2.c is the modifier and 6 the flags value. The three services are obtained
                // through getValue() on the activity's fields and cast to their types.
                AboutAppScreenKt.AboutAppScreen(q1_2.c, itemsWrapper, (DarkModeManager) activity.darkModeManager.getValue(), (AppAnalytics) ((ao.l_2) activity.analytics).getValue(), (AboutViewModel) ((ao.l_2) activity.pushViewModel).getValue(), composer, 6);
                composer.E();
            } else {
                composer.L(891457148);
                composer.E();
                activity.finish();
            }
        } else {
            composer.w();
        }
        return h0_2.a;
    }
}
