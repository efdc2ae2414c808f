/*
 * Moves the given ViewPager to the page whose index matches the selected tab.
 */
package app.inbox3;

public final class ViewPagerTabListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

    public final androidx.viewpager.widget.ViewPager viewPager;

    public ViewPagerTabListener(androidx.viewpager.widget.ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        // The tab position is used directly as the page index, so tab and page order must match;
        // unselect and reselect do nothing.
        this.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }
}
