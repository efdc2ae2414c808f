/*
 * Function2 that holds every argument of AboutScreenKt.AboutNavHost except the composer and the
 * incoming int, and replays that call with a new composer and kf.c_2.g(1). AboutNavHost creates
 * one after each run and stores it in the scope's d field. That lets the whole nav host be drawn
 * again with the same controller, dark-mode manager, handlers, state and view model.
 */
package aboutapp.ui;

import g6.v0_2;

import app.theme.DarkModeManager;

import about.screen.AboutAppItems;

import app.menu.AboutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AboutNavHostWrapper implements Function2 {
    public final v0_2 navController;
    public final DarkModeManager darkModeManager;
    public final Function1 onClickAbout;
    public final Function1 onClickSpecial;
    public final Function0 onClickAction;
    public final Function1 onClickThemeOptions;
    public final AboutAppItems state;
    public final AboutViewModel pushViewModel;

    /**
     * Parameters arrive in AboutNavHost's own order, and invoke hands the fields back in that
     * order. The trailing int is dropped rather than stored, so the replay never sees the caller's
     * original flags.
     */
    public AboutNavHostWrapper(v0_2 navController, DarkModeManager darkModeManager, Function1 onClickAbout, Function1 onClickSpecial, Function0 onClickAction, Function1 onClickThemeOptions, AboutAppItems aboutAppItems, AboutViewModel aboutViewModel, int changed) {
        this.navController = navController;
        this.darkModeManager = darkModeManager;
        this.onClickAbout = onClickAbout;
        this.onClickSpecial = onClickSpecial;
        this.onClickAction = onClickAction;
        this.onClickThemeOptions = onClickThemeOptions;
        this.state = aboutAppItems;
        this.pushViewModel = aboutViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.q_2 composer = (y0.q_2) obj;
        ((Integer) obj2).getClass();
        // The replay passes kf.c_2.g(1) as the final int, whatever value the constructor received.
        AboutScreenKt.AboutNavHost(this.navController, this.darkModeManager, this.onClickAbout, this.onClickSpecial, this.onClickAction, this.onClickThemeOptions, this.state, this.pushViewModel, composer, kf.c_2.g(1));
        return Unit.INSTANCE;
    }
}
