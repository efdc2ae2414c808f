/*
 * Immutable bundle of a coupon adapter, one coupon and that coupon's row holder, so all three
 * travel as one value.
 */
package app.inbox2;

import app.notification.Coupon;

public final class AppInstallItemHolder {
    public final CouponInboxAdapter adapter;

    public final Coupon item;

    public final CouponInboxAdapter.CouponViewHolder holder;

    public AppInstallItemHolder(CouponInboxAdapter adapter, Coupon item, CouponInboxAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
