/*
 * Function4 route body that calls PushPermissionScreensKt.notificationPromptScreen with two
 * Function0 actions derived from onClickItem, plus the captured onClickAction. The actions are a
 * g6.t_2 and a g6.w_2, each built with onClickItem and 1. Each is stored through the composer and
 * rebuilt only when K(onClickItem) returns true or h() yields the empty marker.
 */
package aboutapp.ui;

import x.k0_2;

import y0.q_2$a_2$a;

import app.menu.PushPermissionScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AboutRouteThemeContent implements Function4 {
    public final Function1 onClickItem;
    public final Function0 onClickAction;

    /**
     * The constructor takes onClickAction first, the reverse of the field order, so callers must
     * pass the action before the item handler.
     */
    public AboutRouteThemeContent(Function0 onClickAction, Function1 onClickItem) {
        this.onClickItem = onClickItem;
        this.onClickAction = onClickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k0_2 scope = (k0_2) obj;
        g6.u_2 backStackEntry = (g6.u_2) obj2;
        y0.q_2 composer = (y0.q_2) obj3;
        ((Integer) obj4).getClass();
        qo.k.g(scope, "$this$buildComposableRoute");
        qo.k.g(backStackEntry, "it");
        Function1 onClickItem = this.onClickItem;
        boolean changedFirst = composer.K(onClickItem);
        Object objH = composer.h();
        q_2$a_2$a empty = y0.q_2.a_2.a;
        if (changedFirst || objH == empty) {
            objH = new g6.t_2(onClickItem, 1);
            composer.F(objH);
        }
        Function0 firstAction = (Function0) objH;
        // The second action repeats the same K check on onClickItem with its own h() and F calls,
        // after the pair used for the first action.
        boolean changedSecond = composer.K(onClickItem);
        Object objH2 = composer.h();
        if (changedSecond || objH2 == empty) {
            objH2 = new g6.w_2(onClickItem, 1);
            composer.F(objH2);
        }
        // The first action goes in the first argument and the second in the second, ahead of the
        // captured onClickAction.
        PushPermissionScreensKt.notificationPromptScreen(firstAction, (Function0) objH2, this.onClickAction, composer, 0);
        return Unit.INSTANCE;
    }
}
