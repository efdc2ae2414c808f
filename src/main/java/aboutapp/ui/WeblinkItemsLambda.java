/*
 * Draws one theme option per index as a SettingsScreenKt.SelectableItem, followed by a z0_2.a
 * call. An item is marked selected when its option number equals j() of the selectedTheme value.
 * Its click action is an OptionClickLambda for the callback and the option. That action is kept in
 * the composer and rebuilt only when either one differs or nothing is stored.
 */
package aboutapp.ui;

import about.screen.SettingsItem;
import q0.z0_2;
import theme.DarkModeManager;

import y0.t1_2;

public final class WeblinkItemsLambda implements po.r_2 {
    public final SettingsItem.DarkModeThemeOptions $submenu;
    public final DarkModeManager $weblinksState;
    public final po.l_2 $onClickOpenWeblink;

    public WeblinkItemsLambda(SettingsItem.DarkModeThemeOptions submenu, DarkModeManager weblinksState, po.l_2 onClickOpenWeblink) {
        this.$submenu = submenu;
        this.$weblinksState = weblinksState;
        this.$onClickOpenWeblink = onClickOpenWeblink;
    }

    @Override
    public final Object u(Object obj, Object obj2, Object obj3, Object obj4) {
        h0.e_2 itemScope = (h0.e_2) obj;
        int index = (Integer) obj2;
        y0.q_2 composer = (y0.q_2) obj3;
        int changed = (Integer) obj4;
        // Only bits 4 and 5 are filled here, with 32 or 16 from k(index); itemScope is never
        // checked.
        if ((changed & 0x30) == 0) {
            changed |= composer.k(index) ? 32 : 16;
        }
        // Mask 0x91 keeps bits 0, 4 and 7. The check argument is false only when the result is
        // 144, as with changed 144.
        if (composer.D(changed & 1, (changed & 0x91) != 144)) {
            ao.q_2 option = this.$submenu.menuOptions.get(index);
            // option.a is read as a Number and compared as an int. For example, an option whose a
            // is 2 is selected when j() also returns 2.
            boolean isSelected = ((Number) option.a).intValue() == ((t1_2) this.$weblinksState.selectedTheme.getValue()).j();
            po.l_2 onClickOpenWeblink = this.$onClickOpenWeblink;
            // Both K calls run on every pass because | does not short-circuit.
            boolean invalid = composer.K(onClickOpenWeblink) | composer.K(option);
            Object onClick = composer.h();
            if (invalid || onClick == y0.q_2.a_2.a) {
                onClick = new OptionClickLambda(onClickOpenWeblink, option);
                composer.F(onClick);
            }
            SettingsScreenKt.SelectableItem(null, option, isSelected, (po.a_2) onClick, composer, 0);
            z0_2.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
