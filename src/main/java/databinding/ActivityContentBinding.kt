package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import base.ViewBinding
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.r7.r7.R

/** The views of layout activity_content (the NavHostFragment `nav_host` sits between them). */
class ActivityContentBinding(
    override val root: LinearLayout,
    val toolbarBindings: ToolbarBindings,
    val adBinding: AdBinding,
    val bottomBinding: BottomBinding,
) : ViewBinding {

    /** The toolbar with its category, logo and share views. */
    class ToolbarBindings(val toolbar: Toolbar, val category: View, val r7Logo: ImageView, val share: View)

    class AdBinding(val adView: AdView)

    class BottomBinding(val bottombar: BottomNavigationView)

    companion object {
        /**
         * Inflates activity_content and binds it. The root must be a LinearLayout holding every id
         * below.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            bind(inflater.inflate(R.layout.activity_content, parent, attachToParent))

        /**
         * requireViewById throws when an id is missing, so a layout lacking one fails here at
         * bind. A root that is not a LinearLayout fails the cast.
         */
        fun bind(view: View) = ActivityContentBinding(
            view as LinearLayout,
            ToolbarBindings(
                ViewCompat.requireViewById(view, R.id.toolbar),
                ViewCompat.requireViewById(view, R.id.category),
                ViewCompat.requireViewById(view, R.id.r7_logo),
                ViewCompat.requireViewById(view, R.id.share),
            ),
            AdBinding(ViewCompat.requireViewById(view, R.id.ad_view)),
            BottomBinding(ViewCompat.requireViewById(view, R.id.bottombar)),
        )
    }
}
