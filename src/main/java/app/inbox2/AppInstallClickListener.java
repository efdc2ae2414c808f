/*
 * Handles a tap on a coupon row. An unread coupon is first marked read through
 * CouponInboxAdapter.markCouponRead. Then, when the adapter has a listener, the coupon's content
 * URL is passed through PushManager.resolveRedirect and appendAdid and opened in a Custom Tab with
 * the listener fragment's context.
 */
package app.inbox2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.inbox.PushManager;
import app.inbox3.CouponCallback;
import app.notification.Coupon;

public final class AppInstallClickListener implements View.OnClickListener {
    public final CouponInboxAdapter adapter;

    public final Coupon item;

    public final CouponInboxAdapter.CouponViewHolder holder;

    public AppInstallClickListener(CouponInboxAdapter adapter, Coupon item, CouponInboxAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Coupon couponItem = item;

        // Marking read happens before the listener check and does not depend on it, so a row with
        // no listener still loses its unread state.
        if (couponItem.getUnread()) {
            CouponInboxAdapter.markCouponRead(adapter, couponItem, holder.getAdapterPosition());
        }

        CouponCallback callback = adapter.listener;

        if (callback != null) {
            String url = PushManager.resolveRedirect(couponItem.getContent().getUrl());
            app.inbox3.CouponsInboxFragment activity = callback.activity;
            String urlWithAdid = PushManager.appendAdid(activity.getContext(), url);

            androidx.browser.customtabs.CustomTabsIntent.Builder customBuilder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
            // enableUrlBarHiding lets the tab's toolbar hide as the page scrolls.
            customBuilder.enableUrlBarHiding();

            androidx.browser.customtabs.CustomTabsIntent customTabsIntent = customBuilder.build();
            Context context = activity.getContext();
            customTabsIntent.launchUrl(context, Uri.parse(urlWithAdid));
        }
    }
}
