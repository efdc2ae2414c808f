/*
 * Hosts the menu's nested navigation graph and keeps the activity's menu header in step with it. A
 * subcategory destination shows its section title and runs the motion layout to its end; any other
 * destination restores the home title and resets the progress. The menu button listener is set on
 * attach and cleared on detach.
 */
package com.r7.feature.home.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.r7.feature.home.HomeActivity
import com.r7.r7.R
import si.MenuClickListener
import ui.SubcategoryArgs

class MenuNavigationFragment : Fragment() {

    /**
     * Null while detached or when the host activity is not a HomeActivity, and every view lookup
     * below then yields null.
     */
    private val homeActivity: HomeActivity?
        get() = activity as? HomeActivity

    private val menuButton: ImageButton?
        get() = homeActivity?.activityBinding?.menu?.menuButton

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuButton?.setOnClickListener(MenuClickListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_navigation_menu, container, false) as FragmentContainerView
    }

    override fun onDetach() {
        super.onDetach()
        menuButton?.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val childFragmentManager = childFragmentManager
        // Throws if menu_nav_host holds no NavHostFragment, because the cast is not a safe cast.
        val navHost = childFragmentManager.findFragmentById(R.id.menu_nav_host) as NavHostFragment

        navHost.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (arguments != null && destination.id == R.id.navigation_menu_subcategory) {
                val args = SubcategoryArgs.fromBundle(arguments)
                titleView?.text = args.section.title
                motionLayout?.transitionToEnd()
            } else {
                titleView?.setText(R.string.title_home_menu)
                // Setting progress to 0 jumps straight to the transition start without animating.
                motionLayout?.progress = DEFAULT_OFFSET.toFloat()
            }
        }
    }

    companion object {
        private const val DEFAULT_OFFSET = 0

        /**
         * Looked up on each read, so these follow whatever activity and binding the fragment
         * currently has.
         */
        internal val MenuNavigationFragment.motionLayout get() = homeActivity?.activityBinding?.menu?.motionLayout
        internal val MenuNavigationFragment.titleView get() = homeActivity?.activityBinding?.menu?.title
    }
}
