/*
 * Takes the content padding, turns it into a modifier through b1_2.b and passes that, together
 * with a LazyListScopeLambda, to h0.d_2.a. The LazyListScopeLambda is kept in the composer between
 * passes. It is rebuilt only when the submenu, the weblinks state or the click callback differs,
 * or when nothing is stored.
 */
package aboutapp.ui;

import about.screen.SettingsItem;
import f0.b1_2;
import f0.d1_2;
import theme.DarkModeManager;

public final class ScaffoldLambda implements po.q_2 {
    public final SettingsItem.DarkModeThemeOptions $submenu;
    public final DarkModeManager $weblinksState;
    public final po.l_2 $onClickOpenWeblink;

    public ScaffoldLambda(SettingsItem.DarkModeThemeOptions submenu, DarkModeManager weblinksState, po.l_2 onClickOpenWeblink) {
        this.$submenu = submenu;
        this.$weblinksState = weblinksState;
        this.$onClickOpenWeblink = onClickOpenWeblink;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2) {
        d1_2 contentPadding = (d1_2) o;
        y0.q_2 composer = (y0.q_2) o1;
        int changed = (Integer) o2;
        // When bits 1 and 2 of changed are both clear, they are filled with 4 if K(contentPadding)
        // is true and with 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.K(contentPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4. The second argument is false only when the result
        // equals 18: changed 18 gives false and 19 gives true.
        if (composer.D(changed & 1, (changed & 0x13) != 18)) {
            m1.h_2 modifier = b1_2.b(m1.h_2.a_2.a, contentPadding);
            SettingsItem.DarkModeThemeOptions submenu = this.$submenu;
            boolean submenuChanged = composer.n(submenu);
            DarkModeManager weblinksState = this.$weblinksState;
            boolean stateChanged = submenuChanged | composer.n(weblinksState);
            po.l_2 onClickOpenWeblink = this.$onClickOpenWeblink;
            // The flags are joined with a non-short-circuit |, so n and K run for all three values
            // on every pass.
            boolean invalid = stateChanged | composer.K(onClickOpenWeblink);
            Object listContent = composer.h();
            // A new LazyListScopeLambda is made and passed to F only when a flag is set or h()
            // returned the y0.q_2.a_2.a marker; otherwise the object h() returned is reused.
            if (invalid || listContent == y0.q_2.a_2.a) {
                listContent = new LazyListScopeLambda(submenu, weblinksState, onClickOpenWeblink);
                composer.F(listContent);
            }
            h0.d_2.a(modifier, null, null, null, null, null, false, null, (po.l_2) listContent, composer, 0, 510);
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
