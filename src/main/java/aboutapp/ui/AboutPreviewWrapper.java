/*
 * Function2 that, when D accepts the flags, draws MenuItemWithIcon for itemId with the icon from
 * s0.a_2.a() and the captured action; otherwise it calls w().
 */
package aboutapp.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AboutPreviewWrapper implements Function2 {
    public final int itemId;
    public final Function0 onClickAction;

    public AboutPreviewWrapper(int itemId, Function0 onClickAction) {
        this.itemId = itemId;
        this.onClickAction = onClickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.q_2 composer = (y0.q_2) obj;
        int changed = (Integer) obj2;
        // With changed 2 (bit 2 set, bit 1 clear), changed & 3 equals 2, so D gets false as its
        // second argument; changed 0 or 3 give true.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            z1.d_2 icon = s0.a_2.a();
            MenuItemKt.MenuItemWithIcon(this.itemId, icon, this.onClickAction, composer, 0, 0);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
