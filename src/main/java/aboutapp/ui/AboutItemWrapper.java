/*
 * Function2 that repeats AboutScreenKt.AboutScreenItem with the captured item and both handlers,
 * taking the composer from its first argument. AboutScreenItem stores one of these in its scope's
 * d field after each run. The int passed to the constructor is not kept; kf.c_2.g(1) is passed
 * instead.
 */
package aboutapp.ui;

import about.screen.SettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AboutItemWrapper implements Function2 {
    public final SettingsItem item;
    public final Function1 onClickItem;
    public final Function1 onSpecialPressItem;

    public AboutItemWrapper(SettingsItem settingsItem, Function1 onClickItem, Function1 onSpecialPressItem, int changed) {
        this.item = settingsItem;
        this.onClickItem = onClickItem;
        this.onSpecialPressItem = onSpecialPressItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; the second is cast to Integer, so a non-Integer throws.
        y0.q_2 composer = (y0.q_2) obj;
        ((Integer) obj2).getClass();
        AboutScreenKt.AboutScreenItem(this.item, this.onClickItem, this.onSpecialPressItem, composer, kf.c_2.g(1));
        return Unit.INSTANCE;
    }
}
