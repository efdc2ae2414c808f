/*
 * Function2 that calls SubmenuWithWebLinks again with the captured title resource, items, item
 * handler and action. It takes the composer from its first argument and uses kf.c_2.g(1) as the
 * final int. The int given to the constructor is not kept.
 */
package aboutapp.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AboutListWrapper implements Function2 {
    public final int titleRes;
    public final List items;
    public final Function1 onClickItem;
    public final Function0 onClickAction;

    public AboutListWrapper(int titleRes, List list, Function1 onClickItem, Function0 onClickAction, int changed) {
        this.titleRes = titleRes;
        this.items = list;
        this.onClickItem = onClickItem;
        this.onClickAction = onClickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer; a value of any other type throws
        // ClassCastException.
        y0.q_2 composer = (y0.q_2) obj;
        ((Integer) obj2).getClass();
        SubmenuWithWebLinksKt.SubmenuWithWebLinks(this.titleRes, this.items, this.onClickItem, this.onClickAction, composer, kf.c_2.g(1));
        return Unit.INSTANCE;
    }
}
