package navigation

import android.app.Activity
import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.r7.feature.home.HomeActivity
import com.r7.r7.R

/**
 * The bottom bar of screens outside HomeActivity: it shows the home tabs, and a tab chosen there
 * goes back to HomeActivity on that tab (extra `bottombar_item_clicked`).
 */
object BottomNavigationSetup {
    fun setup(bottomBar: BottomNavigationView, activity: Activity) {
        // Inflating only an empty menu keeps a repeated setup from adding the tabs twice.
        if (bottomBar.menu.size() == 0) bottomBar.inflateMenu(R.menu.home_bottom_navigation)
        bottomBar.itemIconTintList = null
        bottomBar.setOnItemSelectedListener { item ->
            activity.startActivity(
                Intent(activity, HomeActivity::class.java)
                    .putExtra("bottombar_item_clicked", item.itemId)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
            // false leaves the tab unselected on this screen; HomeActivity shows the chosen tab.
            false
        }
    }
}
