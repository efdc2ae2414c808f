/*
 * Function4 route body that shows SettingsScreenKt.SubmenuScreen for one DarkModeThemeOptions
 * item. It passes along the action, the DarkModeManager and the theme-option handler captured at
 * construction. The scope and back-stack entry arguments are cast and given to qo.k.g, and the int
 * flags are only unboxed.
 */
package aboutapp.ui;

import about.screen.SettingsItem;

import app.theme.DarkModeManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AboutRouteDarkModeContent implements Function4 {
    /**
     * The item is fixed when the instance is built, so showing a different DarkModeThemeOptions
     * needs a new instance.
     */
    public final SettingsItem.DarkModeThemeOptions sectionItem;
    public final Function0 onClickAction;
    public final DarkModeManager darkModeManager;
    public final Function1 onClickThemeOptions;

    public AboutRouteDarkModeContent(SettingsItem.DarkModeThemeOptions darkModeThemeOptions, Function0 onClickAction, DarkModeManager darkModeManager, Function1 onClickThemeOptions) {
        this.sectionItem = darkModeThemeOptions;
        this.onClickAction = onClickAction;
        this.darkModeManager = darkModeManager;
        this.onClickThemeOptions = onClickThemeOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        x.o_2 scope = (x.o_2) obj;
        g6.u_2 backStackEntry = (g6.u_2) obj2;
        y0.q_2 composer = (y0.q_2) obj3;
        ((Integer) obj4).intValue();
        qo.k.g(scope, "$this$composable");
        qo.k.g(backStackEntry, "it");
        // SubmenuScreen always receives 0 as its final int, whatever flags came in.
        SettingsScreenKt.SubmenuScreen(this.sectionItem, this.onClickAction, this.darkModeManager, this.onClickThemeOptions, composer, 0);
        return Unit.INSTANCE;
    }
}
