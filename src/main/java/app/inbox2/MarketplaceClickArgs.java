/*
 * Holds the parent offer, its list adapter and its row holder. A gallery tap uses them to call
 * markMarketplaceRead with the row's current adapter position.
 */
package app.inbox2;

import app.notification.Offer;

public final class MarketplaceClickArgs {
    public final MarketplaceInboxAdapter adapter;
    public final Offer item;
    public final MarketplaceInboxAdapter.MarketplaceViewHolder holder;

    public MarketplaceClickArgs(MarketplaceInboxAdapter adapter, Offer item, MarketplaceInboxAdapter.MarketplaceViewHolder holder) {
        super();
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
