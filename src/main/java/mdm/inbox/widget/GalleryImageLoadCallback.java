/*
 * First stage of the three-picture gallery. showImages starts it with the previous image's URL,
 * and its response chains a load of the next image through GalleryCenterImageCallback. The fields
 * carry the gallery, the indexes, the RemoteViews and the prepared previous, next and open intents
 * to the last stage, which uses them to draw and wire the widget.
 */
package mdm.inbox.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.android.volley.toolbox.ImageLoader;

import app.mdm.core2.RequestQueueManager;

import app.notification.GalleryItem;

import com.android.volley.VolleyError;

public final class GalleryImageLoadCallback implements ImageLoader.ImageListener {
    public final GalleryItem[] galleryItems;
    public final int nextIndex;
    public final Context context;
    public final int currentIndex;
    public final RemoteViews views;
    /**
     * These three intents are built by showImages and are wrapped into PendingIntents only once
     * the last bitmap of the chain arrives.
     */
    public final Intent previousIntent;
    public final Intent nextIntent;
    public final Intent openIntent;
    public final AppWidgetManager manager;
    public final int appWidgetId;

    public GalleryImageLoadCallback(GalleryItem[] galleryItems, int nextIndex, Context context, int currentIndex, RemoteViews views, Intent previousIntent, Intent nextIntent, Intent openIntent, AppWidgetManager manager, int appWidgetId) {
        this.galleryItems = galleryItems;
        this.nextIndex = nextIndex;
        this.context = context;
        this.currentIndex = currentIndex;
        this.views = views;
        this.previousIntent = previousIntent;
        this.nextIntent = nextIntent;
        this.openIntent = openIntent;
        this.manager = manager;
        this.appWidgetId = appWidgetId;
    }


    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
        final Bitmap leftBitmap = imageContainer.getBitmap();
        // The bitmap kept as leftBitmap is the previous image, shown on the left of the gallery;
        // the immediate null call on a cache miss is skipped.
        if (isImmediate && leftBitmap == null) {
            return;
        }
        final String rightImageUrl = galleryItems[nextIndex].getPicture();
        RequestQueueManager.getInstance(context).imageLoader.get(rightImageUrl, new GalleryCenterImageCallback(this, leftBitmap));
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
