package oh

import androidx.viewpager.widget.ViewPager

/** A ViewPager listener for page selection only. */
interface OnPageSelectedListener : ViewPager.OnPageChangeListener {
    /**
     * Empty defaults leave onPageSelected as the one method an implementer must write.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
