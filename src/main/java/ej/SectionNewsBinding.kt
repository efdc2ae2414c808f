package ej

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.r7.r7.R

/** The views of layout activity_section_news. */
class SectionNewsBinding(
    override val root: LinearLayout,
    val toolbar: Toolbar,
    val customToolbarTitle: TextView,
    val swipeRefresh: SwipeRefreshLayout,
    val newsList: RecyclerView,
    val bottombarInclude: BottombarInclude,
) : ViewBinding {

    /**
     * Gives the included bottom bar layout its own holder, reached through bottombarInclude.
     */
    class BottombarInclude(val bottombar: BottomNavigationView)

    companion object {
        /**
         * bottombar is searched from the root, and requireViewById returns the first match, so its
         * id must not repeat elsewhere in this layout.
         */
        fun bind(view: View) = SectionNewsBinding(
            view as LinearLayout,
            ViewCompat.requireViewById(view, R.id.toolbar),
            ViewCompat.requireViewById(view, R.id.custom_toolbar_title),
            ViewCompat.requireViewById(view, R.id.swipe_refresh),
            ViewCompat.requireViewById(view, R.id.news_list),
            BottombarInclude(ViewCompat.requireViewById(view, R.id.bottombar)),
        )
    }
}
