/*
 * Function4 used as a route body. It casts its x.o_2 scope and g6.u_2 back-stack entry and checks
 * both with qo.k.g, then calls AboutScreen with the captured state and both item handlers. The int
 * flags are unboxed but not passed on; AboutScreen always receives 0.
 */
package aboutapp.ui;

import about.screen.AboutAppItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AboutRouteContent implements Function4 {
    public final AboutAppItems state;
    public final Function1 onClickItem;
    public final Function1 onSpecialPressItem;

    public AboutRouteContent(AboutAppItems aboutAppItems, Function1 onClickItem, Function1 onSpecialPressItem) {
        this.state = aboutAppItems;
        this.onClickItem = onClickItem;
        this.onSpecialPressItem = onSpecialPressItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        x.o_2 scope = (x.o_2) obj;
        // The back-stack entry is only cast and checked; the screen's data comes from the captured
        // fields, not from the entry.
        g6.u_2 backStackEntry = (g6.u_2) obj2;
        y0.q_2 composer = (y0.q_2) obj3;
        ((Integer) obj4).intValue();
        qo.k.g(scope, "$this$composable");
        qo.k.g(backStackEntry, "it");
        AboutScreenKt.AboutScreen(this.state, this.onClickItem, this.onSpecialPressItem, composer, 0);
        return Unit.INSTANCE;
    }
}
