/*
 * Handles a tap on a marketplace gallery cell. If the gallery adapter holds MarketplaceClickArgs,
 * it marks the parent offer read at the parent row's current position. It then passes the tapped
 * item's URL through PushManager.resolveRedirect and appendAdid and opens the result in a Custom
 * Tab.
 */
package app.inbox2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.inbox.PushManager;

public final class MarketplaceGalleryClickListener implements View.OnClickListener {
    public final MarketplaceGalleryAdapter adapter;
    public final MarketplaceGalleryAdapter.MarketplaceGalleryViewHolder holder;

    public MarketplaceGalleryClickListener(MarketplaceGalleryAdapter adapter, MarketplaceGalleryAdapter.MarketplaceGalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String url;
        MarketplaceGalleryAdapter adapter = this.adapter;
        Context context = adapter.context;

        MarketplaceClickArgs args = adapter.clickCallback;
        // This marks the offer read on every tap, whether or not it is still unread. Its position
        // is the parent row's, not this cell's.
        if (args != null)
            MarketplaceInboxAdapter.markMarketplaceRead(args.adapter, args.item, args.holder.getAdapterPosition());

        // The cell position is taken at tap time, so the URL matches the item now shown.
        int position = this.holder.getAdapterPosition();
        url = adapter.items[position].getUrl();

        url = PushManager.resolveRedirect(url);
        url = PushManager.appendAdid(context.getApplicationContext(), url);
        androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();

        builder.enableUrlBarHiding();

        androidx.browser.customtabs.CustomTabsIntent customTabs = builder.build();
        // The flag allows launching from adapter.context, which need not be an Activity.
        customTabs.intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabs.launchUrl(context, Uri.parse(url));
    }
}
