/*
 * Holds the marketplace fragment so it can be given to the adapter as its listener.
 */
package app.inbox3;

public final class MarketplaceCallbacks {

    public final MarketplaceInboxFragment fragment;

    public MarketplaceCallbacks(MarketplaceInboxFragment fragment) {
        this.fragment = fragment;
    }

}
