/*
 * Function0 that binds one SettingsItem to onClickItem and forwards it on invoke, so MenuItem's
 * click callback needs no argument. AboutScreenItem rebuilds it when the item or handler bits
 * report a change.
 */
package aboutapp.ui;

import about.screen.SettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickItemAction implements Function0 {
    public final Function1 onClickItem;
    public final SettingsItem item;

    public ClickItemAction(Function1 onClickItem, SettingsItem settingsItem) {
        this.onClickItem = onClickItem;
        this.item = settingsItem;
    }

    @Override
    public final Object invoke() {
        this.onClickItem.invoke(this.item);
        return Unit.INSTANCE;
    }
}
