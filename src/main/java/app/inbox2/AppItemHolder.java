/*
 * Immutable pair of a coupon adapter and one of its coupons, kept together as one value.
 */
package app.inbox2;

import app.notification.Coupon;

public final class AppItemHolder {
    public final CouponInboxAdapter adapter;

    public final Coupon item;

    public AppItemHolder(CouponInboxAdapter adapter, Coupon item) {
        this.adapter = adapter;
        this.item = item;
    }
}
