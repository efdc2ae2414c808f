/*
 * Composable body that forwards its stored modifier, status, view model and enabled flag to
 * permissionStatusContent, passing kf.c_2.g(3073) as the last argument. The incoming flags are
 * only checked for null, so the call runs on every invocation.
 */
package app.menu;

import ao.h0_2;

public final class ModifiedContent implements po.p_2 {

    public final m1.h_2 modifier;

    public final fn.a_2 status;

    public final AboutViewModel viewModel;

    public final boolean enabled;

    public ModifiedContent(m1.h_2 modifier, fn.a_2 status, AboutViewModel aboutViewModel, boolean enabled, int i) {
        this.modifier = modifier;
        this.status = status;
        this.viewModel = aboutViewModel;
        this.enabled = enabled;
    }

    @Override  // po.p_2
    public final Object z(Object obj, Object obj2) {
        y0.q_2 composer = (y0.q_2) obj;
        ((Number) obj2).getClass();
        PushPermissionScreensKt.permissionStatusContent(this.modifier, this.status, this.viewModel, this.enabled, composer, kf.c_2.g(3073));
        return h0_2.a;
    }
}
