/*
 * Handles a tap on one picture of an app-install gallery. When the gallery carries parent click
 * params, the parent row's message is dismissed first through InboxAppInstallAdapter.dismissItem,
 * which marks it read, persists it and reports it. Then the tapped picture's URL goes through
 * PushManager.resolveRedirect and appendAdid and opens in a Custom Tab. Both the parent row and
 * the picture are looked up by adapter position at tap time.
 */
package app.inbox2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.inbox.PushManager;
import app.notification.GalleryItem;
import app.notification.InboxMessage;

public final class AppInstallGalleryClickListener implements View.OnClickListener {
    public final InboxAppInstallGalleryAdapter adapter;

    public final InboxAppInstallGalleryAdapter.AppInstallGalleryViewHolder holder;

    public AppInstallGalleryClickListener(InboxAppInstallGalleryAdapter adapter, InboxAppInstallGalleryAdapter.AppInstallGalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        InboxAppInstallGalleryAdapter galleryAdapter = adapter;
        Context context = galleryAdapter.context;

        AppInstallClickParams clickParams = galleryAdapter.installClickParams;

        if (clickParams != null) {
            InboxAppInstallAdapter parentAdapter = clickParams.adapter;
            InboxMessage item = clickParams.item;
            int position = clickParams.holder.getAdapterPosition();

            InboxAppInstallAdapter.dismissItem(parentAdapter, item, position);
        }

        int position = holder.getAdapterPosition();

        // The position is read when the picture is tapped, so it matches the picture this holder
        // shows now.
        GalleryItem contentItem = galleryAdapter.items[position];

        String url = PushManager.resolveRedirect(contentItem.getUrl());
        String urlWithAdid = PushManager.appendAdid(context.getApplicationContext(), url);

        androidx.browser.customtabs.CustomTabsIntent.Builder customBuilder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
        customBuilder.enableUrlBarHiding();

        androidx.browser.customtabs.CustomTabsIntent customTabsIntent = customBuilder.build();
        // FLAG_ACTIVITY_NEW_TASK lets launchUrl start the tab even when the adapter's context is
        // not an Activity.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.launchUrl(context, Uri.parse(urlWithAdid));
    }
}
