/*
 * Forwards a long press on a coupon row to the adapter's share handler, when one is set, passing
 * that row's coupon.
 */
package app.inbox2;

import android.view.View;

import app.inbox3.CouponShareHandler;
import app.notification.Coupon;

public final class AppLongClickListener implements View.OnLongClickListener {
    public final CouponInboxAdapter adapter;

    public final Coupon item;

    public AppLongClickListener(CouponInboxAdapter adapter, Coupon item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        CouponShareHandler longClickListener = adapter.longClickListener;

        if (longClickListener != null) {
            longClickListener.share(item);
        }

        // Returning true consumes the long press even when there is no handler, so no click
        // follows it.
        return true;
    }
}
