package qi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.r7.domain.model.Headline
import com.r7.domain.model.InterestCategory
import com.r7.r7.R
import ij.DeleteCategoryEvent
import ij.HeadlineClickEvent
import ij.SeeAllEvent
import org.greenrobot.eventbus.EventBus

/**
 * The interests list: a "personalize" row first ([onClickItem]), then one row per category (tap:
 * see all its headlines; long press: remove it) with its headlines under it (tap: a
 * [HeadlineClickEvent]). [isLoading] is true until a list arrives.
 */
class InterestsAdapter(
    private val isLoading: MutableLiveData<Boolean>,
    private val onClickItem: () -> Unit,
) : RecyclerView.Adapter<InterestsAdapter.Holder>() {

    class Holder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val text: TextView = ViewCompat.requireViewById(view, android.R.id.text1)
    }

    /** The rows after the first: each category followed by its headlines. */
    private var rows: List<Any> = emptyList()

    init {
        // Set in init so loading shows from the adapter's creation until the first submit.
        isLoading.value = true
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun submit(items: List<Pair<InterestCategory, List<Headline>>>) {
        // For example, [(A, [h1, h2]), (B, [])] gives [A, h1, h2, B]. With the personalize row
        // that makes 5 items.
        rows = items.flatMap { (category, headlines) -> listOf(category) + headlines }
        isLoading.value = false
        // The rows are replaced wholesale with no diff, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * The +1 is the personalize row, present even while rows is empty.
     */
    override fun getItemCount() = rows.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Holders are reused, so every branch sets both listeners to clear those of an earlier
        // row.
        if (position == 0) {
            holder.text.setText(R.string.personalize)
            holder.itemView.setOnClickListener { onClickItem() }
            holder.itemView.setOnLongClickListener(null)
            return
        }
        // Shifted by one past the personalize row.
        val row = rows[position - 1]
        if (row is Headline) {
            holder.text.text = row.title
            holder.itemView.setOnClickListener { EventBus.getDefault().post(HeadlineClickEvent(row)) }
            holder.itemView.setOnLongClickListener(null)
            return
        }
        // submit only adds categories and headlines, so anything that is not a Headline is an
        // InterestCategory.
        val category = row as InterestCategory
        holder.text.text = category.name
        holder.itemView.setOnClickListener { EventBus.getDefault().post(SeeAllEvent(category.url, category.name)) }
        holder.itemView.setOnLongClickListener {
            EventBus.getDefault().post(DeleteCategoryEvent(category.name))
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
