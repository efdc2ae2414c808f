package app.inbox3;

/**
 * Switches the pager to the tab the user selects, by tab index.
 */
public final class ViewPagerTabListener implements ph.e_2.d_2 {

    public final w7.b_2 viewPager;

    public ViewPagerTabListener(w7.b_2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void a(ph.e_2.g_2 tab) {
        this.viewPager.setCurrentItem(tab.c);
    }

}
