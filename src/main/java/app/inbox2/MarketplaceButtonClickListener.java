/*
 * Handles the action button of a marketplace row. It marks the offer read only while it is still
 * unread. If the adapter has a MarketplaceCallbacks listener, it then opens the offer's content
 * URL in a Custom Tab, using that listener's fragment as the context.
 */
package app.inbox2;

import android.net.Uri;
import android.view.View;

import app.inbox.PushManager;
import app.inbox3.MarketplaceCallbacks;
import app.notification.Offer;

public final class MarketplaceButtonClickListener implements View.OnClickListener {
    public final MarketplaceInboxAdapter adapter;
    public final Offer item;
    public final MarketplaceInboxAdapter.MarketplaceViewHolder holder;

    public MarketplaceButtonClickListener(MarketplaceInboxAdapter adapter, Offer item, MarketplaceInboxAdapter.MarketplaceViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Offer item = this.item;
        // Unlike a gallery tap, this skips the save and the rebind when the offer is already read.
        if (item.getUnread()) MarketplaceInboxAdapter.markMarketplaceRead(this.adapter, item, this.holder.getAdapterPosition());

        MarketplaceCallbacks listener = this.adapter.listener;
        // Without a listener, the tap only marks the offer read and nothing opens.
        if (listener != null) {
            String ctx = item.getContent().getUrl();

            ctx = PushManager.resolveRedirect(ctx);
            app.inbox3.MarketplaceInboxFragment fragment = listener.fragment;
            // requireContext throws when the fragment is not attached, so this path needs the
            // fragment to be attached at tap time.
            ctx = PushManager.appendAdid(fragment.requireContext(), ctx);
            androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();

            builder.enableUrlBarHiding();

            androidx.browser.customtabs.CustomTabsIntent intent = builder.build();
            intent.launchUrl(fragment.requireContext(), Uri.parse(ctx));
        }
    }
}
