/*
 * Replays a SettingsScreenKt.DarkModeSubmenu call with the stored submenu, close action,
 * DarkModeManager and select callback against the composer passed to z.
 */
package aboutapp.ui;

import about.screen.SettingsItem;
import app.cache.permission.CacheUtils;
import theme.DarkModeManager;

public final class ThemeSubmenuLambda implements po.p_2 {
    public final SettingsItem.DarkModeThemeOptions $submenu;
    public final po.a_2 $onClose;
    public final DarkModeManager $darkModeManager;
    public final po.l_2 $onSelect;

    public ThemeSubmenuLambda(SettingsItem.DarkModeThemeOptions submenu, po.a_2 onClose, DarkModeManager darkModeManager,
            po.l_2 onSelect, int changed) {
        this.$submenu = submenu;
        this.$onClose = onClose;
        this.$darkModeManager = darkModeManager;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        // Flags come from CacheUtils.interleaveBits(1) on every call; the changed value given to
        // the constructor is not kept.
        int flags = CacheUtils.interleaveBits(1);
        SettingsScreenKt.DarkModeSubmenu(this.$submenu, this.$onClose, this.$darkModeManager, this.$onSelect, composer, flags);
        return ao.h0_2.a;
    }
}
