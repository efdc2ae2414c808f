/*
 * Renders one MenuItemKt.IconBox for the submenu's title, with r0.b_2.a() and the stored click
 * action, or calls the composer's w() instead when its D check returns false.
 */
package aboutapp.ui;

import about.screen.SettingsItem;

public final class ButtonLambda implements po.p_2 {
    public final SettingsItem.DarkModeThemeOptions $submenu;
    public final po.a_2 $onClick;

    public ButtonLambda(SettingsItem.DarkModeThemeOptions submenu, po.a_2 onClick) {
        this.$submenu = submenu;
        this.$onClick = onClick;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        int changed = (Integer) o1;
        // The second argument is false only when changed & 3 equals 2: changed 2 gives false and 3
        // gives true.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            MenuItemKt.IconBox(this.$submenu.title, r0.b_2.a(), this.$onClick, composer, 0, 0);
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
