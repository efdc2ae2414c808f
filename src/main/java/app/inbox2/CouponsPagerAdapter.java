package app.inbox2;

import br.com.quadevo.mdm.libs.android.notification.activities.MDMInboxActivity$TabList;

/**
 * Pager adapter over the inbox tabs. c() returns the size of the coupons tab list.
 */
public final class CouponsPagerAdapter extends o5.g0_2 {
    public MDMInboxActivity$TabList coupons;

    @Override
    public final int c() {
        return coupons.size();
    }

    public CouponsPagerAdapter(o5.c0_2 fragmentManager) {
        super(fragmentManager);
    }
}
