/*
 * On a pull-to-refresh gesture, calls loadItems on the MarketplaceInboxFragment it holds.
 */
package app.inbox3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class GenericInboxRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MarketplaceInboxFragment fragment;

    public GenericInboxRefreshListener(MarketplaceInboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadItems();
    }
}
