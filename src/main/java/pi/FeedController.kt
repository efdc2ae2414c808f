package pi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.r7.domain.datasource.network.dto.ITEM_GROUP
import com.r7.domain.datasource.network.dto.ITEM_NORMAL
import com.r7.domain.model.Headline
import com.r7.domain.model.HomeItemLayout
import com.r7.feature.home.home.TabHomeFragment
import com.r7.feature.view.BookmarkView
import com.r7.feature.view.CategoryTagView
import com.r7.r7.R
import gi.RetryAdapter
import ij.SeeAllNewsEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Drives the home feed's list: its groups ([FeedAdapter]) plus a "try again" row ([createAdapter]),
 * (re)loading through the screen's HomeViewModel, redrawing the groups that changed and showing
 * the retry row after a failed load.
 */
class FeedController {

    val groups = FeedAdapter()

    private var retry: RetryAdapter? = null
    private var viewModel: HomeViewModel? = null

    fun createAdapter(retryAdapter: RetryAdapter): RecyclerView.Adapter<*> {
        retry = retryAdapter
        return ConcatAdapter(groups, retryAdapter)
    }

    fun reload() {
        viewModel?.load()
    }

    /** Binds to the fragment's view model, loads the feed, and redraws each group that changes. */
    suspend fun observe(fragment: TabHomeFragment) {
        val model = fragment.getViewModel<HomeViewModel>()
        viewModel = model
        // Loads only while no group is present, so a screen observed again keeps its feed.
        if (model.includeItems.isEmpty()) model.load()
        model.changedItems.flow.collect { position ->
            val before = model.includeItems.take(position).sumOf { it.headlines.size + 1 }
            val count = model.includeItems.getOrNull(position)?.headlines?.size ?: 0
            // Only the headline rows after the header are redrawn; a group with no headlines
            // redraws nothing.
            if (count > 0) groups.notifyItemRangeChanged(before + 1, count)
        }
    }

    /** Shows the retry row while the last load failed. */
    suspend fun collectLoadState(fragment: TabHomeFragment) {
        // The retry row shows while error is non-null and hides once it clears; before
        // createAdapter, nothing changes.
        fragment.getViewModel<HomeViewModel>().error.collect { error -> retry?.visible = error != null }
    }
}

/**
 * The feed's rows: each group's header ([ITEM_GROUP]: its name and "see all", which posts a
 * [SeeAllNewsEvent] for its section) followed by its headlines ([ITEM_NORMAL]: section tag, title
 * and bookmark; a tap opens the headline's page).
 */
class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<Any> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun submit(groups: List<HomeItemLayout>) {
        // Each group becomes its header row followed by its headlines, the layout the offsets in
        // observe rely on.
        rows = groups.flatMap { listOf(it) + it.headlines }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position] is HomeItemLayout) ITEM_GROUP else ITEM_NORMAL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context)
            .inflate(if (viewType == ITEM_GROUP) R.layout.item_feed_group else R.layout.item_feed_headline, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val row = rows[position]) {
            is HomeItemLayout -> {
                ViewCompat.requireViewById<TextView>(view, R.id.group_name).text = row.name
                // A group without a sectionId shows "see all" but posts nothing; a null name is
                // sent as "".
                ViewCompat.requireViewById<View>(view, R.id.see_all).setOnClickListener {
                    row.sectionId?.let { EventBus.getDefault().post(SeeAllNewsEvent(it, row.name.orEmpty())) }
                }
            }
            is Headline -> {
                ViewCompat.requireViewById<CategoryTagView>(view, R.id.category_tag).setByHeadline(row)
                ViewCompat.requireViewById<TextView>(view, R.id.headline_title).text = row.title
                ViewCompat.requireViewById<BookmarkView>(view, R.id.bookmark).headline = row
                // Set on each bind, so a recycled row opens its current headline; a headline
                // without a url opens nothing.
                view.setOnClickListener {
                    row.url?.let { androidx.browser.customtabs.CustomTabsIntent.Builder().build().launchUrl(view.context, android.net.Uri.parse(it)) }
                }
            }
        }
    }
}
