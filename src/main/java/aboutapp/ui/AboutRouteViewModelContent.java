/*
 * Function4 route body that reads pushStatus from the captured AboutViewModel through c4_2.a, with
 * fn.a_2.b_2.a as c4_2.a's second argument. It casts getValue() of the result to fn.a_2 and passes
 * the view model, that value and the captured action to PushPermissionScreensKt.pushStatusScreen.
 */
package aboutapp.ui;

import y0.c4_2;

import app.menu.AboutViewModel;

import app.menu.PushPermissionScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class AboutRouteViewModelContent implements Function4 {
    public final AboutViewModel pushViewModel;
    public final Function0 onClickAction;

    public AboutRouteViewModelContent(AboutViewModel aboutViewModel, Function0 onClickAction) {
        this.pushViewModel = aboutViewModel;
        this.onClickAction = onClickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        x.o_2 scope = (x.o_2) obj;
        g6.u_2 backStackEntry = (g6.u_2) obj2;
        y0.q_2 composer = (y0.q_2) obj3;
        ((Integer) obj4).getClass();
        qo.k.g(scope, "$this$composable");
        qo.k.g(backStackEntry, "it");
        AboutViewModel viewModel = this.pushViewModel;
        // getValue() is read on each invoke, so the status passed is whatever c4_2.a's result
        // holds at that call; a value that is not an fn.a_2 fails the cast.
        PushPermissionScreensKt.pushStatusScreen(viewModel, (fn.a_2) c4_2.a(viewModel.pushStatus, fn.a_2.b_2.a, null, composer, 0, 2).getValue(), this.onClickAction, composer, 0);
        return Unit.INSTANCE;
    }
}
