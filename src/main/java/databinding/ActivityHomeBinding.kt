package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import base.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.r7.r7.R

/** The views of layout activity_home (the NavHostFragment `my_nav_host_fragment` sits between them). */
class ActivityHomeBinding(
    override val root: LinearLayout,
    val toolbar: Toolbar,
    val menu: Menu,
    val bottombind: Bottombind,
) : ViewBinding {

    /** The side-menu header: its button, title and the MotionLayout that opens it. */
    class Menu(override val root: MotionLayout, val menuButton: ImageButton, val title: TextView) : ViewBinding {
        /**
         * Another name for root: the menu's MotionLayout.
         */
        val motionLayout: MotionLayout get() = root
    }

    /** The bottom bar. */
    class Bottombind(override val root: BottomNavigationView) : ViewBinding

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            bind(inflater.inflate(R.layout.activity_home, parent, attachToParent))

        /**
         * The root must be a LinearLayout, and every id must be present, or bind throws.
         */
        fun bind(view: View): ActivityHomeBinding {
            val menu = ViewCompat.requireViewById<MotionLayout>(view, R.id.menu)
            return ActivityHomeBinding(
                view as LinearLayout,
                ViewCompat.requireViewById(view, R.id.toolbar),
                Menu(menu, ViewCompat.requireViewById(menu, R.id.menu_button), ViewCompat.requireViewById(menu, R.id.title)),
                Bottombind(ViewCompat.requireViewById(view, R.id.bottombind)),
            )
        }
    }
}
