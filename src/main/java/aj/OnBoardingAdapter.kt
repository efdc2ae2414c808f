package aj

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.r7.r7.R

/** The onboarding pages: one message each about what the app offers. */
class OnBoardingAdapter : PagerAdapter() {

    private val pages = listOf(R.string.onboarding_news, R.string.onboarding_sports, R.string.onboarding_more)

    override fun getCount() = pages.size

    /**
     * instantiateItem returns the page view itself, so identity is the match.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = TextView(container.context).apply {
            setText(pages[position])
            gravity = Gravity.CENTER
            textSize = 22f
            // 32 dp in pixels: at a density of 3 that is 96 px on each side.
            val padding = (32 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        container.addView(page)
        return page
    }

    /**
     * item is the TextView that instantiateItem returned, so the cast holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}
