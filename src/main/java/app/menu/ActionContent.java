/*
 * Composable body that calls pushFlowScreen with the stored view model, status and action
 * callback. The flags argument is only checked for null, and the last argument passed is
 * kf.c_2.g(1).
 */
package app.menu;

import ao.h0_2;

public final class ActionContent implements po.p_2 {

    public final AboutViewModel viewModel;

    public final fn.a_2 status;

    public final po.a_2 onAction;

    public ActionContent(AboutViewModel aboutViewModel, fn.a_2 status, po.a_2 onAction, int i) {
        this.viewModel = aboutViewModel;
        this.status = status;
        this.onAction = onAction;
    }

    @Override  // po.p_2
    public final Object z(Object obj, Object obj2) {
        y0.q_2 composer = (y0.q_2) obj;
        ((Number) obj2).getClass();
        PushPermissionScreensKt.pushFlowScreen(this.viewModel, this.status, this.onAction, composer, kf.c_2.g(1));
        return h0_2.a;
    }
}
