package adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.r7.domain.model.Headline

/** The bookmarked headlines: title and section; a tap opens the headline's page. */
open class FavoritesAdapter : RecyclerView.Adapter<FavoritesAdapter.Holder>() {

    /**
     * Replaced only as a whole by submit. The adapter never changes the list it was handed.
     */
    var items: List<Headline> = emptyList()
        private set

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, android.R.id.text1)
        val section: TextView = ViewCompat.requireViewById(view, android.R.id.text2)
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun submit(headlines: List<Headline>) {
        items = headlines
        // No diff is computed, so every visible row rebinds. An empty list clears the screen.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val headline = items[position]
        holder.title.text = headline.title
        holder.section.text = headline.sectionName
        // A headline without a URL still gets a listener, but tapping it does nothing.
        holder.itemView.setOnClickListener { view ->
            headline.url?.let { CustomTabsIntent.Builder().build().launchUrl(view.context, Uri.parse(it)) }
        }
    }
}
