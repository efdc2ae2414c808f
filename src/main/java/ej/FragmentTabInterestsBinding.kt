package ej

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import base.ViewBinding
import com.r7.r7.R

/** The views of layout fragment_tab_interests: the interests list and the overlay shown while it loads. */
class FragmentTabInterestsBinding(
    override val root: FrameLayout,
    val groupSectionHeadlines: RecyclerView,
    val dismissOverlay: View,
) : ViewBinding {
    companion object {
        /**
         * With attachToParent true, inflate returns parent rather than the layout, and bind then
         * casts parent to FrameLayout.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_tab_interests, parent, attachToParent))

        /**
         * dismissOverlay is typed as a plain View, so any view type fits that id.
         */
        fun bind(view: View) = FragmentTabInterestsBinding(
            view as FrameLayout,
            ViewCompat.requireViewById(view, R.id.group_section_headlines),
            ViewCompat.requireViewById(view, R.id.dismiss_overlay),
        )
    }
}
