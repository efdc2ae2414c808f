package app.analytics;

import android.os.Bundle;

import collections.CollectionFormatting;
import collections.ListBuilders;

import java.util.ArrayList;
import java.util.Locale;

import logging.AppLog;

import navigation.NavigationController;
import navigation.NavigationDestination;

import text.TextChecks;

/**
 * Pushes the current screen onto the Welredor screen stack whenever the navigation destination changes.
 */
public final class NavigationTracker implements NavigationController.DestinationListener {
    public final NavigationTrackerHolder holder;

    public NavigationTracker(NavigationTrackerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, NavigationDestination destination, Bundle arguments) {
        WelredorTracker tracker = holder.tracker;
        ArrayList<String> screenStack = tracker.screenStack;

        // Extract screen name from destination label or arguments
        String screenName = null;
        // Labels are matched case-insensitively in this order, so a label holding both "home" and
        // "more" maps to "home"; screen names always come out in the Portuguese form.
        if (destination.label != null && (
                TextChecks.contains(destination.label, "home", true)
        )) {
            screenName = "home";
        } else if (destination.label != null && (
                TextChecks.contains(destination.label, "sections", true) ||
                        TextChecks.contains(destination.label, "se\u00e7\u00f5es", true) ||
                        TextChecks.contains(destination.label, "secoes", true)
        )) {
            screenName = "secoes";
        } else if (destination.label != null && (
                TextChecks.contains(destination.label, "sports", true) ||
                        TextChecks.contains(destination.label, "jogos", true)
        )) {
            screenName = "jogos";
        } else if (destination.label != null && (
                TextChecks.contains(destination.label, "more", true) ||
                        TextChecks.contains(destination.label, "mais", true)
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
            if (destination.label != null && (label = String.valueOf(destination.label)) != null) {
                label = label.toLowerCase(Locale.ROOT);
            }
            // The stack resets only when the whole lower-cased label equals a tab word exactly; a
            // label merely containing one, such as "Home Feed", maps to "home" above but is pushed
            // on top of the existing stack.
            if (
                    ListBuilders.listOf(new String[]{
                            "home", "sections", "se\u00e7\u00f5es", "secoes", "sports", "jogos", "more", "mais"
                    }).contains(label)
            ) {
                // Clearing before the push makes a tab the sole entry, so the stack reads e.g.
                // "home", then "home:artigo" after one deeper screen.
                screenStack.clear();
                AppLog.INSTANCE.debug("Welredor: Cleared navigation stack");
                tracker.pushScreen(screenName);
            } else {
                tracker.pushScreen(screenName);
            }
            // Entries are joined with ":", e.g. [secoes, futebol] logs "secoes:futebol".
            String pathOutputLog = "NavigationHierarchyTracker: Current path=" + CollectionFormatting.joinToString(screenStack, ":", null, null, null, 62);
            AppLog.INSTANCE.debug(pathOutputLog);
        }
    }
}
