/*
 * Function0 that binds one SettingsItem to onSpecialPressItem and forwards it on invoke, giving
 * MenuItem an argument-free special-press callback. AboutScreenItem rebuilds it when the item or
 * this handler is reported changed.
 */
package aboutapp.ui;

import about.screen.SettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpecialPressItemAction implements Function0 {
    public final Function1 onSpecialPressItem;
    public final SettingsItem item;

    public SpecialPressItemAction(Function1 onSpecialPressItem, SettingsItem settingsItem) {
        this.onSpecialPressItem = onSpecialPressItem;
        this.item = settingsItem;
    }

    @Override
    public final Object invoke() {
        this.onSpecialPressItem.invoke(this.item);
        return Unit.INSTANCE;
    }
}
