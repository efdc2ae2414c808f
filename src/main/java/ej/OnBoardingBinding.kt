package ej

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import base.ViewBinding
import com.r7.r7.R

/** The views of layout activity_onboarding: the pages and the Continue / Skip / Got it buttons. */
class OnBoardingBinding(
    override val root: FrameLayout,
    val viewpager: ViewPager,
    val doContinue: View,
    val skip: View,
    val gotIt: View,
) : ViewBinding {
    companion object {
        /**
         * The three buttons are typed as plain Views, so any view type fits. viewpager must be the
         * androidx ViewPager, not ViewPager2.
         */
        fun bind(view: View) = OnBoardingBinding(
            view as FrameLayout,
            ViewCompat.requireViewById(view, R.id.viewpager),
            ViewCompat.requireViewById(view, R.id.do_continue),
            ViewCompat.requireViewById(view, R.id.skip),
            ViewCompat.requireViewById(view, R.id.got_it),
        )
    }
}
