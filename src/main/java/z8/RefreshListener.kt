package z8

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.SectionNewsPresenter
import com.r7.feature.sectionnews.SectionNewsActivity
import org.koin.android.ext.android.get

/** Pull to refresh on the section screen: its first page is loaded again. */
class RefreshListener(private val activity: SectionNewsActivity) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * The presenter is looked up in Koin on every pull rather than kept, and the section key is
     * read at that moment.
     */
    override fun onRefresh() = activity.get<SectionNewsPresenter>().refresh(activity.sectionKey)
}
