/*
 * Composable body that shows the permission status content inside the padding it receives, passing
 * the stored status and view model and true as the fourth argument.
 */
package app.menu;

import ao.h0_2;

import f0.b1_2;
import f0.d1_2;

public final class ButtonContent implements po.q_2 {

    public final fn.a_2 status;

    public final AboutViewModel viewModel;

    @Override  // po.q_2
    public final Object j(Object obj, Object obj2, Object obj3) {
        d1_2 padding = (d1_2) obj;
        y0.q_2 composer = (y0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // With the low two bits clear, 4 or 2 is ORed in according to composer.K(padding); later,
        // flags that give 18 when masked by 19 send control to composer.w() instead.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(padding) ? 4 : 2;
        }
        if (composer.D(intValue & 1, (intValue & 19) != 18)) {
            PushPermissionScreensKt.permissionStatusContent(b1_2.b(m1.h_2.a_2.a, padding), this.status, this.viewModel, true, composer, 3072);
        } else {
            composer.w();
        }
        return h0_2.a;
    }

    public ButtonContent(fn.a_2 status, AboutViewModel aboutViewModel) {
        this.status = status;
        this.viewModel = aboutViewModel;
    }
}
