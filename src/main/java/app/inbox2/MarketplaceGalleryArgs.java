/*
 * Pairs an offer with its list adapter, so a gallery long press can reach that adapter's
 * longClickListener.
 */
package app.inbox2;

import app.notification.Offer;

public final class MarketplaceGalleryArgs {
    public final MarketplaceInboxAdapter adapter;
    public final Offer item;

    public MarketplaceGalleryArgs(MarketplaceInboxAdapter adapter, Offer item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }
}
