package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import base.ViewBinding
import com.r7.r7.R

/** The views of layout fragment_video_detail. */
class FragmentVideoDetailBinding(
    override val root: NestedScrollView,
    val nestedScroll: NestedScrollView,
    val image: ImageView,
    val play: View,
    val dateAutorInfo: TextView,
    val title: TextView,
    val content: TextView,
) : ViewBinding {
    companion object {
        /**
         * The same view is passed as root and as nestedScroll, so the layout's top view must be a
         * NestedScrollView. play is typed as a plain View, so any view type fits there.
         */
        fun bind(view: View) = FragmentVideoDetailBinding(
            view as NestedScrollView,
            view,
            ViewCompat.requireViewById(view, R.id.image),
            ViewCompat.requireViewById(view, R.id.play),
            ViewCompat.requireViewById(view, R.id.date_autor_info),
            ViewCompat.requireViewById(view, R.id.title),
            ViewCompat.requireViewById(view, R.id.content),
        )
    }
}
