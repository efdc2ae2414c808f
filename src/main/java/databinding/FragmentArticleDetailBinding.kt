package databinding

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import base.ViewBinding
import com.r7.r7.R

/** The views of layout fragment_article_detail. */
class FragmentArticleDetailBinding(
    override val root: NestedScrollView,
    val nestedScroll: NestedScrollView,
    val dateAutorInfo: TextView,
    val title: TextView,
    val subtitle: TextView,
    val contentWebview: WebView,
) : ViewBinding {
    companion object {
        /**
         * The same view is passed as root and as nestedScroll, so the layout's top view must be a
         * NestedScrollView. A missing id makes requireViewById throw IllegalArgumentException.
         */
        fun bind(view: View) = FragmentArticleDetailBinding(
            view as NestedScrollView,
            view,
            ViewCompat.requireViewById(view, R.id.date_autor_info),
            ViewCompat.requireViewById(view, R.id.title),
            ViewCompat.requireViewById(view, R.id.subtitle),
            ViewCompat.requireViewById(view, R.id.content_webview),
        )
    }
}
