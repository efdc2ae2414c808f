/*
 * Fills a list scope with one entry per element of the submenu's menuOptions. Each entry is drawn
 * by a WeblinkItemsLambda, wrapped in a g1.f_2 with the weblinks state and the click callback.
 */
package aboutapp.ui;

import about.screen.SettingsItem;
import theme.DarkModeManager;

public final class LazyListScopeLambda implements po.l_2 {
    public final SettingsItem.DarkModeThemeOptions $submenu;
    public final DarkModeManager $weblinksState;
    public final po.l_2 $onClickOpenWeblink;

    public LazyListScopeLambda(SettingsItem.DarkModeThemeOptions submenu, DarkModeManager weblinksState, po.l_2 onClickOpenWeblink) {
        this.$submenu = submenu;
        this.$weblinksState = weblinksState;
        this.$onClickOpenWeblink = onClickOpenWeblink;
    }

    @Override
    public final Object invoke(Object o) {
        h0.f0_2 listScope = (h0.f0_2) o;
        SettingsItem.DarkModeThemeOptions submenu = this.$submenu;
        // The size is read once per invocation, so an empty menuOptions list passes 0 to b.
        int size = submenu.menuOptions.size();
        // One content object serves all entries; it picks its option by the index it receives.
        WeblinkItemsLambda itemContent = new WeblinkItemsLambda(submenu, this.$weblinksState, this.$onClickOpenWeblink);
        g1.f_2 content = new g1.f_2(774915069, itemContent, true);
        listScope.b(size, null, h0.e0_2.a, content);
        return ao.h0_2.a;
    }
}
