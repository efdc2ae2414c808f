/*
 * Handles a tap on a coupon gallery cell. It first marks the parent coupon read through the holder
 * stored in the gallery adapter. It then passes the tapped item's URL through
 * PushManager.resolveRedirect and appendAdid, in that order, and opens the result in a Custom Tab.
 */
package app.inbox2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.inbox.PushManager;

public final class CouponGalleryClickListener implements View.OnClickListener {
    public final CouponGalleryAdapter adapter;
    public final CouponGalleryAdapter.CouponGalleryViewHolder holder;

    public CouponGalleryClickListener(CouponGalleryAdapter adapter, CouponGalleryAdapter.CouponGalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String url;
        CouponGalleryAdapter adapter = this.adapter;
        Context context = adapter.context;

        AppInstallItemHolder maybe = adapter.clickCallback;
        // This marks the coupon read on every tap, even when it is already read. The position
        // passed is the parent row's, taken from the parent holder, not this cell's.
        if (maybe != null) CouponInboxAdapter.markCouponRead(maybe.adapter, maybe.item, maybe.holder.getAdapterPosition());

        // The position is read at tap time rather than captured at bind time, so the URL matches
        // the item the cell shows now.
        int position = this.holder.getAdapterPosition();
        url = adapter.items[position].getUrl();

        url = PushManager.resolveRedirect(url);
        url = PushManager.appendAdid(context.getApplicationContext(), url);
        androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();

        builder.enableUrlBarHiding();

        androidx.browser.customtabs.CustomTabsIntent customTabs = builder.build();
        // The flag lets launchUrl start the activity from adapter.context, which need not be an
        // Activity.
        customTabs.intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabs.launchUrl(context, Uri.parse(url));
    }
}
