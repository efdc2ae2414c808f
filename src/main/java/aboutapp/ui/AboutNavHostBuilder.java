/*
 * Builds the navigation graph for the about section when invoked with a NavHost builder as its
 * receiver. Each route is passed to i6.u_2.a with a route name, a fresh set of the same four
 * transition kinds, and a g1.f_2 that wraps a content object holding the callbacks and state
 * stored by the constructor. The about page and the push-notification record page are added once
 * each. The theme, option-type and web-link routes are added once per matching entry in the
 * state's item list, and the method returns the Unit value ao.h0_2.a.
 */
package aboutapp.ui;

import about.screen.AboutAppItems;
import about.screen.SettingsItem;
import app.menu.AboutViewModel;
import theme.DarkModeManager;
import theme.EnterTransitionSpec;
import theme.ExitTransitionSpec;

import g6.s0_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A one-argument function object whose fields are final, so every invocation registers routes from
 * the same state and callbacks.
 */
public final class AboutNavHostBuilder implements po.l_2 {
    public final AboutAppItems state;
    public final po.l_2 onThemeOptionsClick;
    public final po.l_2 onPushNotificationClick;
    public final po.a_2 onBackClick;
    public final DarkModeManager darkModeManager;
    public final po.l_2 onOptionClick;
    public final AboutViewModel notificationManager;

    public AboutNavHostBuilder(AboutAppItems state, po.l_2 onThemeOptionsClick, po.l_2 onPushNotificationClick,
            po.a_2 onBackClick, DarkModeManager darkModeManager, po.l_2 onOptionClick,
            AboutViewModel notificationManager) {
        this.state = state;
        this.onThemeOptionsClick = onThemeOptionsClick;
        this.onPushNotificationClick = onPushNotificationClick;
        this.onBackClick = onBackClick;
        this.darkModeManager = darkModeManager;
        this.onOptionClick = onOptionClick;
        this.notificationManager = notificationManager;
    }

    @Override
    public final Object invoke(Object receiver) {
        s0_2 navBuilder = (s0_2) receiver;
        qo.k.g(navBuilder, "$this$NavHost");
        // Transition objects for enter, exit, pop-enter and pop-exit; every later route gets its
        // own freshly built set of the same four kinds.
        EnterTransitionSpec enter = new EnterTransitionSpec(0);
        kk.b0_2 exit = new kk.b0_2(1);
        kr.z_2 popEnter = new kr.z_2(1);
        ExitTransitionSpec popExit = new ExitTransitionSpec(0);
        AboutAppItems currentState = state;
        po.l_2 themeOptionsClick = onThemeOptionsClick;
        AboutRouteContent aboutContent = new AboutRouteContent(currentState, themeOptionsClick,
                onPushNotificationClick);
        // The start route is added once, before any filtering; the integer key given to g1.f_2 and
        // the trailing 134 are fixed per call site.
        i6.u_2.a(navBuilder, "ABOUT_APP", enter, exit, popEnter, popExit,
                new g1.f_2(1854694367, aboutContent, true), 134);
        // The full item list is scanned three times, once per item type, and items of any other
        // type add no route.
        Iterable<SettingsItem> items = (Iterable) currentState.items;
        // One destination per matching submenu item
        ArrayList themeItems = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof SettingsItem.DarkModeThemeOptions) {
                themeItems.add(item);
            }
        }
        // onBackClick is copied into backClick before the exit test, so even with zero theme items
        // the loop leaves backClick set for the routes after it.
        Iterator iterator = themeItems.iterator();
        po.a_2 backClick;
        while (true) {
            boolean hasNext = iterator.hasNext();
            backClick = this.onBackClick;
            if (!hasNext) {
                break;
            }
            SettingsItem.DarkModeThemeOptions themeOptions = (SettingsItem.DarkModeThemeOptions) iterator.next();
            EnterTransitionSpec themeEnter = new EnterTransitionSpec(0);
            kk.b0_2 themeExit = new kk.b0_2(1);
            kr.z_2 themePopEnter = new kr.z_2(1);
            ExitTransitionSpec themePopExit = new ExitTransitionSpec(0);
            // Each theme item gets its own content object holding that item, yet all of them use
            // the same route name, so two matching items mean two calls with THEME_OPTIONS.
            AboutRouteDarkModeContent darkModeContent = new AboutRouteDarkModeContent(themeOptions, backClick,
                    darkModeManager, onOptionClick);
            i6.u_2.a(navBuilder, "THEME_OPTIONS", themeEnter, themeExit, themePopEnter, themePopExit,
                    new g1.f_2(555474972, darkModeContent, true), 134);
        }
        EnterTransitionSpec pushEnter = new EnterTransitionSpec(0);
        kk.b0_2 pushExit = new kk.b0_2(1);
        kr.z_2 pushPopEnter = new kr.z_2(1);
        ExitTransitionSpec pushPopExit = new ExitTransitionSpec(0);
        // Added exactly once, whatever the item list holds.
        AboutRouteViewModelContent pushContent = new AboutRouteViewModelContent(notificationManager, backClick);
        i6.u_2.a(navBuilder, "RECORD_PUSH_NOTIFICATION_OPTIONS", pushEnter, pushExit, pushPopEnter, pushPopExit,
                new g1.f_2(583742870, pushContent, true), 134);
        AboutRouteThemeContent optionTypesContent = new AboutRouteThemeContent(backClick, themeOptionsClick);
        // A single content lambda is built before the loop and shared by every call below, so the
        // matching items only decide how many times the route is added.
        g1.f_2 optionTypesLambda = new g1.f_2(1700672917, optionTypesContent, true);
        ArrayList optionTypeItems = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof SettingsItem.PushNotificationOptionTypes) {
                optionTypeItems.add(item);
            }
        }
        for (SettingsItem item : (ArrayList<SettingsItem>) optionTypeItems) {
            i6.u_2.a(navBuilder, "PUSH_NOTIFICATION_OPTION_TYPES", new EnterTransitionSpec(0), new kk.b0_2(1),
                    new kr.z_2(1), new ExitTransitionSpec(0), optionTypesLambda, 134);
        }
        AboutRouteUpdateContent webLinkContent = new AboutRouteUpdateContent(currentState, themeOptionsClick,
                backClick);
        // Same pattern as the option types: one shared lambda and one registration per
        // SubmenuWebLink item; with no such item the route is not added.
        g1.f_2 webLinkLambda = new g1.f_2(-1401982516, webLinkContent, true);
        ArrayList webLinkItems = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof SettingsItem.SubmenuWebLink) {
                webLinkItems.add(item);
            }
        }
        for (SettingsItem item : (ArrayList<SettingsItem>) webLinkItems) {
            i6.u_2.a(navBuilder, "SUBMENU_WEB_LINK", new EnterTransitionSpec(0), new kk.b0_2(1), new kr.z_2(1),
                    new ExitTransitionSpec(0), webLinkLambda, 134);
        }
        return ao.h0_2.a;
    }
}
