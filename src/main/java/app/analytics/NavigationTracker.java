/*
 * Maps each navigation destination to a screen name and pushes it onto the screen stack of the
 * WelredorTracker shared through the holder. The name comes from the destination label by
 * case-insensitive substring match, checked in the order home, sections, sports, more, or else
 * from the "screen_name" argument. When the lowercased label exactly equals one of the top-level
 * words, the stack is cleared first, so a top-level tab starts a fresh path. Other destinations
 * are appended to the path.
 */
package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Locale;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import logging.AppLog;

/**
 * Pushes the current screen onto the Welredor screen stack whenever the navigation destination changes.
 */
public final class NavigationTracker implements NavController.OnDestinationChangedListener {
    public final NavigationTrackerHolder holder;

    public NavigationTracker(NavigationTrackerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        WelredorTracker tracker = holder.tracker;
        ArrayList<String> screenStack = tracker.screenStack;

        // Extract screen name from destination label or arguments
        String screenName = null;
        // The first match wins, so a label containing both "home" and "mais" maps to home.
        if (destination.getLabel() != null && (
                StringsKt.contains(destination.getLabel(), "home", true)
        )) {
            screenName = "home";
        } else if (destination.getLabel() != null && (
                StringsKt.contains(destination.getLabel(), "sections", true) ||
                        StringsKt.contains(destination.getLabel(), "se\u00e7\u00f5es", true) ||
                        StringsKt.contains(destination.getLabel(), "secoes", true)
        )) {
            screenName = "secoes";
        } else if (destination.getLabel() != null && (
                StringsKt.contains(destination.getLabel(), "sports", true) ||
                        StringsKt.contains(destination.getLabel(), "jogos", true)
        )) {
            screenName = "jogos";
        } else if (destination.getLabel() != null && (
                StringsKt.contains(destination.getLabel(), "more", true) ||
                        StringsKt.contains(destination.getLabel(), "mais", true)
        )) {
            screenName = "mais";
        } else {
            // Fall back to checking arguments
            if (arguments != null) {
                screenName = arguments.getString("screen_name");
                if (screenName != null) {
                    AppLog.INSTANCE.debug("NavigationHierarchyTracker: Got screen name from arguments: ".concat(screenName));
                }
            }
        }

        if (screenName != null) {
            String label = "";
            // A null label leaves label empty, which matches no top-level word, so the screen is
            // only appended.
            if (destination.getLabel() != null && (label = String.valueOf(destination.getLabel())) != null) {
                label = label.toLowerCase(Locale.ROOT);
            }
            // The match here is exact: label "Home" becomes "home" and clears the stack, while
            // "Home Feed" maps to home by substring but is appended without clearing.
            if (
                    CollectionsKt.listOf(new String[]{
                            "home", "sections", "se\u00e7\u00f5es", "secoes", "sports", "jogos", "more", "mais"
                    }).contains(label)
            ) {
                screenStack.clear();
                AppLog.INSTANCE.debug("Welredor: Cleared navigation stack");
                tracker.pushScreen(screenName);
            } else {
                tracker.pushScreen(screenName);
            }
            // The stack is joined with colons, e.g. home:detail after a non-top-level screen
            // follows home.
            String pathOutputLog = "NavigationHierarchyTracker: Current path=" + String.join(":", screenStack);
            AppLog.INSTANCE.debug(pathOutputLog);
        }
    }
}
