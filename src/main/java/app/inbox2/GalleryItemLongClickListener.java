/*
 * Forwards a long press on a coupon gallery cell to the coupon list's share handler, passing the
 * parent coupon. It does nothing when either the callback holder or the handler is null.
 */
package app.inbox2;

import android.view.View;

import app.inbox3.CouponShareHandler;
import app.notification.Coupon;

public final class GalleryItemLongClickListener implements View.OnLongClickListener {
    public final CouponGalleryAdapter adapter;

    public GalleryItemLongClickListener(CouponGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        CouponGalleryAdapter adapter = this.adapter;
        AppItemHolder callback = adapter.longClickCallback;
        if (callback != null) {
            CouponShareHandler handler = callback.adapter.longClickListener;
            if (handler != null) {
                Coupon coupon = callback.item;
                handler.share(coupon);
            }
        }
        // Returning false leaves the long press unconsumed. Android may then also deliver a click
        // when the press ends, and with it the read mark and URL launch.
        return false;
    }
}
