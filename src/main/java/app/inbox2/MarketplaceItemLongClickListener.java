/*
 * Forwards a long press on a whole marketplace row to the adapter's MarketplaceClickCallback with
 * that row's offer. It does nothing else when no callback is set.
 */
package app.inbox2;

import android.view.View;

import app.callbacks.MarketplaceClickCallback;
import app.notification.Offer;

public final class MarketplaceItemLongClickListener implements View.OnLongClickListener {
    public final MarketplaceInboxAdapter adapter;
    public final Offer item;

    public MarketplaceItemLongClickListener(MarketplaceInboxAdapter adapter, Offer item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        MarketplaceClickCallback callback = this.adapter.longClickListener;
        if (callback != null) callback.onItemLongClick(this.item);
        // Returning true consumes the press, so no click follows it on the row container.
        return true;
    }
}
