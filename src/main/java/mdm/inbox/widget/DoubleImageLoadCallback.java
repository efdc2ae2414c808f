/*
 * First stage of the two-picture layout. It receives the left picture, which showImages requests
 * as the current gallery image. It then asks the shared image loader for the right picture at
 * nextIndex, handing the left bitmap and itself to DoubleImageRightCallback, which draws both and
 * pushes the widget update. The fields carry everything that final step needs.
 */
package mdm.inbox.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.android.volley.toolbox.ImageLoader;

import app.mdm.core2.RequestQueueManager;

import app.notification.DatedItem;
import app.notification.GalleryItem;

import com.android.volley.VolleyError;

public final class DoubleImageLoadCallback implements ImageLoader.ImageListener {
    public final GalleryItem[] galleryItems;
    public final int nextIndex;
    public final Context context;
    public final RemoteViews views;
    public final int currentIndex;
    public final int appWidgetId;
    public final DatedItem item;
    public final AppWidgetManager manager;

    public DoubleImageLoadCallback(GalleryItem[] galleryItems, int nextIndex, Context context, RemoteViews views, int currentIndex, int appWidgetId, DatedItem item, AppWidgetManager manager) {
        this.galleryItems = galleryItems;
        this.nextIndex = nextIndex;
        this.context = context;
        this.views = views;
        this.currentIndex = currentIndex;
        this.appWidgetId = appWidgetId;
        this.item = item;
        this.manager = manager;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
        final Bitmap leftBitmap = imageContainer.getBitmap();
        // A null bitmap, such as Volley's immediate call on a cache miss, is skipped; the later
        // call with the downloaded bitmap continues the chain.
        if (leftBitmap == null) {
            return;
        }
        final String rightImageUrl = galleryItems[nextIndex].getPicture();
        RequestQueueManager.getInstance(context).imageLoader.get(rightImageUrl, new DoubleImageRightCallback(this, leftBitmap));
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
