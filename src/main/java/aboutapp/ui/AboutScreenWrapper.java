/*
 * Function2 that AboutScreen stores in its scope's d field. Invoke repeats AboutScreen with the
 * captured state and handlers, the composer from its first argument, and kf.c_2.g(1) as the flags;
 * the constructor's int is dropped.
 */
package aboutapp.ui;

import about.screen.AboutAppItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AboutScreenWrapper implements Function2 {
    public final AboutAppItems state;
    public final Function1 onClickItem;
    public final Function1 onSpecialPressItem;

    public AboutScreenWrapper(AboutAppItems aboutAppItems, Function1 onClickItem, Function1 onSpecialPressItem, int changed) {
        this.state = aboutAppItems;
        this.onClickItem = onClickItem;
        this.onSpecialPressItem = onSpecialPressItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer, so a value of any other type throws
        // ClassCastException.
        y0.q_2 composer = (y0.q_2) obj;
        ((Integer) obj2).getClass();
        AboutScreenKt.AboutScreen(this.state, this.onClickItem, this.onSpecialPressItem, composer, kf.c_2.g(1));
        return Unit.INSTANCE;
    }
}
