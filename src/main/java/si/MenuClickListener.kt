package si

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.r7.r7.R

/** The side menu's button: from a subcategory it goes back up to the menu's list. */
class MenuClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Null when the host is not found or is not a NavHostFragment, and then the click does
        // nothing.
        val navHost = fragment.childFragmentManager.findFragmentById(R.id.menu_nav_host) as? NavHostFragment
        navHost?.navController?.navigateUp()
    }
}
