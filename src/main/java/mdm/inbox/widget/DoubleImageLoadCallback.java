package mdm.inbox.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.android.volley.toolbox.b_2;

import app.mdm.core2.RequestQueueManager;

import app.notification.DatedItem;
import app.notification.GalleryItem;

import ua.u_2;

/**
 * First step of the double-image layout. It keeps the left (current) bitmap and starts loading the
 * next image. The widget is not pushed until both images load.
 */
public final class DoubleImageLoadCallback implements b_2.c_2 {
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
    public void a(b_2.b_3 imageContainer, boolean isCache) {
        final Bitmap leftBitmap = imageContainer.a;
        final String rightImageUrl = galleryItems[nextIndex].getImageUrl();
        // The right image is requested only after the left one arrives, so both bitmaps reach the
        // final callback together.
        RequestQueueManager.getInstance(context).imageLoader.b(rightImageUrl, new DoubleImageRightCallback(this, leftBitmap));
    }

    @Override
    public void b(u_2 vu) {

    }
}
