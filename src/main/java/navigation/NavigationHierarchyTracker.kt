package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import logging.AppLog

/**
 * Follows a NavController between [startTracking] and [stopTracking] and logs the path of each
 * destination it shows (its graphs' labels down to its own, e.g. "home:more").
 */
class NavigationHierarchyTracker : NavController.OnDestinationChangedListener {

    /** The path of the last destination shown, empty before the first. */
    var currentPath: String = ""
        private set

    fun startTracking(navController: NavController) = navController.addOnDestinationChangedListener(this)

    fun stopTracking(navController: NavController) = navController.removeOnDestinationChangedListener(this)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentPath = generateSequence(destination) { it.parent }
            .mapNotNull { it.label?.toString()?.takeIf(String::isNotBlank) }
            .toList().asReversed().joinToString(":")
        AppLog.debug("NavigationHierarchyTracker: Current path=$currentPath")
    }
}
