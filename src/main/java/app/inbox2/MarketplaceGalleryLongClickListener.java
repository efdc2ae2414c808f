/*
 * Forwards a long press on a marketplace gallery cell to the row adapter's
 * MarketplaceClickCallback, passing the parent offer. It does nothing when the argument holder or
 * the callback is missing.
 */
package app.inbox2;

import android.view.View;

import app.callbacks.MarketplaceClickCallback;
import app.notification.Offer;

public final class MarketplaceGalleryLongClickListener implements View.OnLongClickListener {
    public final MarketplaceGalleryAdapter adapter;

    public MarketplaceGalleryLongClickListener(MarketplaceGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        MarketplaceGalleryAdapter adapter = this.adapter;
        MarketplaceGalleryArgs args = adapter.longClickCallback;
        if (args != null) {
            MarketplaceClickCallback callback = args.adapter.longClickListener;
            if (callback != null) {
                Offer offer = args.item;
                callback.onItemLongClick(offer);
            }
        }
        // Returning false leaves the press unconsumed, so a click with its read mark and URL
        // launch may follow when the finger lifts. The row-level long press returns true instead.
        return false;
    }
}
