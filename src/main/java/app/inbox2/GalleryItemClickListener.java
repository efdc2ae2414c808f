/*
 * Handles a tap on one picture of a notification gallery. If the gallery knows its parent row,
 * that row's item is marked read, its open is reported through AppInstallInboxQueue, a
 * NotificationStatusTask is started and the parent row is redrawn. After that, the tapped
 * picture's URL goes through PushManager.resolveRedirect and appendAdid and opens in a Custom Tab.
 */
package app.inbox2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.inbox.AppInstallInboxQueue;
import app.inbox.NotificationStatusTask;
import app.inbox.PushManager;
import app.notification.GalleryItem;
import app.notification.InboxItem;

public final class GalleryItemClickListener implements View.OnClickListener {
    public final InboxGalleryAdapter adapter;

    public final InboxGalleryAdapter.GalleryViewHolder holder;

    public GalleryItemClickListener(InboxGalleryAdapter adapter, InboxGalleryAdapter.GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        InboxGalleryAdapter galleryAdapter = this.adapter;
        Context context = galleryAdapter.context;

        GalleryClickParams clickParams = galleryAdapter.clickParams;

        if (clickParams != null) {
            NotificationInboxAdapter adapter = clickParams.adapter;
            InboxItem item = clickParams.item;
            int position = clickParams.holder.getAdapterPosition();

            // The read flag is set in memory first, so the notifyItemChanged below rebinds the
            // parent row in its read style.
            item.unread = Boolean.FALSE;
            AppInstallInboxQueue.reportOpen(item, adapter.context);
            new NotificationStatusTask(item.message, item.status, true, adapter.context).start();
            adapter.notifyItemChanged(position);
        }

        // Read at tap time, so it matches the picture this holder shows now.
        int position = holder.getAdapterPosition();
        GalleryItem contentItem = galleryAdapter.items[position];

        String url = PushManager.resolveRedirect(contentItem.getUrl());
        String urlWithAdid = PushManager.appendAdid(context.getApplicationContext(), url);

        androidx.browser.customtabs.CustomTabsIntent.Builder customBuilder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
        customBuilder.enableUrlBarHiding();

        androidx.browser.customtabs.CustomTabsIntent customTabsIntent = customBuilder.build();
        // FLAG_ACTIVITY_NEW_TASK lets launchUrl work even if the adapter's context is not an
        // Activity.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        customTabsIntent.launchUrl(context, Uri.parse(urlWithAdid));
    }
}
