/*
 * Composable body that places ColumnContent inside ScreenLayout.screen, building the inner lambda
 * under key 310325370 with the current composer.
 */
package app.menu;

import ao.h0_2;

import app.components.ScreenLayout;

public final class OnboardingContent implements po.p_2 {

    public final fn.a_2 status;

    public final AboutViewModel viewModel;

    public final po.a_2 onContinue;

    public OnboardingContent(fn.a_2 status, AboutViewModel aboutViewModel, po.a_2 onContinue) {
        this.status = status;
        this.viewModel = aboutViewModel;
        this.onContinue = onContinue;
    }

    @Override  // po.p_2
    public final Object z(Object obj, Object obj2) {
        y0.q_2 composer = (y0.q_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags whose low two bits equal 2 make the second argument false; otherwise the screen is
        // emitted.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            ScreenLayout.screen(null, g1.g_2.b(310325370, new ColumnContent(this.status, this.viewModel, this.onContinue), composer), composer, 48);
        } else {
            composer.w();
        }
        return h0_2.a;
    }
}
