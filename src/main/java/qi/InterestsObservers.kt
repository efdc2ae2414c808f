package qi

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.r7.domain.model.Headline
import com.r7.domain.model.InterestCategory
import com.r7.feature.home.interests.TabInterestsFragment
import com.r7.r7.R
import ij.DeleteCategoryEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Null while the fragment has no view; callers then do nothing.
 */
private fun TabInterestsFragment.overlay(): View? = view?.findViewById(R.id.dismiss_overlay)

/** The loading overlay shows while the interests load. */
class LoadingObserver(private val fragment: TabInterestsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Dropped while the fragment has no view.
        fragment.overlay()?.visibility = if (value) View.VISIBLE else View.GONE
    }
}

/** A tap on the loading overlay dismisses it. */
class HeaderClickListener(private val fragment: TabInterestsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only the overlay hides; isLoading is untouched, so the next true shows it again.
        fragment.overlay()?.visibility = View.GONE
    }
}

/** The interests and their headlines go into the tab's list. */
class HeadlinesObserver(private val fragment: TabInterestsFragment) : Observer<List<Pair<InterestCategory, List<Headline>>>> {
    override fun onChanged(value: List<Pair<InterestCategory, List<Headline>>>) {
        // Dropped when there is no view or the list's adapter is not an InterestsAdapter.
        val list = fragment.view?.findViewById<RecyclerView>(R.id.group_section_headlines) ?: return
        (list.adapter as? InterestsAdapter)?.submit(value)
    }
}

/** "Delete" in the confirmation dialog removes the interest of [event]. */
class DeleteConfirmListener(
    private val fragment: TabInterestsFragment,
    private val event: DeleteCategoryEvent,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is ignored, so any button given this listener removes the interest. event.category
        // is the category's name.
        fragment.getViewModel<InterestsViewModel>().removeCategory(event.category)
    }
}
