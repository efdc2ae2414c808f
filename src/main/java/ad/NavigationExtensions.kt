package ad

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import navigation.BottomNavigationSetup

/** Makes this the home tabs' bottom bar of [activity] (see BottomNavigationSetup). */
fun BottomNavigationView.configureNavigation(activity: Activity) = BottomNavigationSetup.setup(this, activity)
