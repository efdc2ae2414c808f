package gi

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.r7.r7.R

/** The "try again" row at the end of a list, shown while [visible] (after a failed load); it calls [retry]. */
class RetryAdapter(private val retry: () -> Unit) : RecyclerView.Adapter<RetryAdapter.Holder>() {

    class Holder(view: FrameLayout) : RecyclerView.ViewHolder(view)

    var visible: Boolean = false
        set(value) {
            // The check keeps repeated sets from notifying a second insert or removal, which would
            // no longer match getItemCount.
            if (field == value) return
            field = value
            // The count only moves between 0 and 1, so position 0 is the only one ever notified.
            if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

    override fun getItemCount() = if (visible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val frame = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        frame.addView(Button(parent.context).apply {
            setText(R.string.try_again)
            setOnClickListener { retry() }
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return Holder(frame)
    }

    /**
     * Nothing to bind: the button's listener is set once, in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {}
}
