package aj

import android.view.View
import com.r7.feature.onboarding.OnBoardingActivity
import li.AppPreferences

/** Continue: the next onboarding page. */
class ContinueClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val pager = activity.binding.viewpager
        // Past the last page, ViewPager clamps the index, so a tap there does nothing.
        pager.currentItem = pager.currentItem + 1
    }
}

/** Skip: the onboarding counts as seen and closes. */
class SkipClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Skip and Got it store the same flag and close alike. Only the button differs.
        AppPreferences(activity).onboardingSeen = true
        activity.finish()
    }
}

/** Got it (last page): the onboarding counts as seen and closes. */
class GotItClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        AppPreferences(activity).onboardingSeen = true
        activity.finish()
    }
}
