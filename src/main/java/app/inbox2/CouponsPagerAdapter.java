package app.inbox2;

import androidx.fragment.app.Fragment;
import java.util.List;

/**
 * Pager adapter over the inbox tabs. getCount() returns the size of the coupons tab list.
 */
public final class CouponsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public List<Fragment> coupons;

    @Override
    public final int getCount() {
        return coupons.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return coupons.get(position);
    }

    public CouponsPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
