/*
 * Lets a pull-to-refresh gesture reload the coupon inbox by calling loadCoupons on its fragment.
 */
package app.inbox3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CouponRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CouponsInboxFragment fragment;

    public CouponRefreshListener(CouponsInboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadCoupons();
    }
}
