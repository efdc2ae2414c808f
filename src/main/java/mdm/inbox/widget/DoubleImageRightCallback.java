/*
 * Final stage of the two-picture layout. It holds the left bitmap from the first stage and
 * receives the right bitmap here. It fills both pictures and captions in the shared RemoteViews,
 * shows the double section, attaches an open action to each picture and sends the views to the
 * widget. All other state is read through the first-stage callback in outer.
 */
package mdm.inbox.widget;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.android.volley.toolbox.ImageLoader;
import com.r7.r7.R;

import com.android.volley.VolleyError;

public final class DoubleImageRightCallback implements ImageLoader.ImageListener {
    public final DoubleImageLoadCallback outer;
    public final Bitmap leftBitmap;

    public DoubleImageRightCallback(DoubleImageLoadCallback outer, Bitmap leftBitmap) {
        this.outer = outer;
        this.leftBitmap = leftBitmap;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
        Bitmap rightBitmap = imageContainer.getBitmap();
        // Only Volley's immediate cache-miss call arrives with no bitmap; skipping it means the
        // views are filled once, when the download finishes.
        if (isImmediate && rightBitmap == null) {
            return;
        }
        RemoteViews views = outer.views;
        views.setImageViewBitmap(R.id.mdm_inbox_widget_image_double_left_picture, leftBitmap);
        views.setImageViewBitmap(R.id.mdm_inbox_widget_image_double_right_picture, rightBitmap);

        views.setTextViewText(R.id.mdm_inbox_widget_image_double_left_caption, outer.galleryItems[outer.currentIndex].getCaption());
        // With a single gallery image nextIndex equals currentIndex (both 0), so the same picture
        // and caption appear on both sides.
        views.setTextViewText(R.id.mdm_inbox_widget_image_double_right_caption, outer.galleryItems[outer.nextIndex].getCaption());

        views.setViewVisibility(R.id.mdm_inbox_widget_image_double, View.VISIBLE);

        Intent intentOpen = new Intent(outer.context, MDMInboxWidgetProvider.class);
        intentOpen.setAction("mdmWidgetOpenAction");
        intentOpen.putExtra("mdmWidgetId", outer.appWidgetId);
        intentOpen.putExtra("mdmWidgetItemId", outer.item.getId());
        intentOpen.putExtra("mdmWidgetImageId", outer.galleryItems[outer.currentIndex].getId());
        intentOpen.setData(MDMInboxWidgetProvider.widgetData(outer.appWidgetId));

        // The request code is the picture's view ID because both intents match in component,
        // action and data and differ only in extras, which PendingIntent matching ignores; sharing
        // a code would let FLAG_UPDATE_CURRENT overwrite the left picture's extras with the right
        // one's.
        PendingIntent openLeftImagePendingIntent = PendingIntent.getBroadcast(outer.context, R.id.mdm_inbox_widget_image_double_left_picture, intentOpen, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.mdm_inbox_widget_image_double_left_picture, openLeftImagePendingIntent);

        intentOpen = new Intent(outer.context, MDMInboxWidgetProvider.class);
        intentOpen.setAction("mdmWidgetOpenAction");
        intentOpen.putExtra("mdmWidgetId", outer.appWidgetId);
        intentOpen.putExtra("mdmWidgetItemId", outer.item.getId());
        intentOpen.putExtra("mdmWidgetImageId", outer.galleryItems[outer.nextIndex].getId());
        intentOpen.setData(MDMInboxWidgetProvider.widgetData(outer.appWidgetId));

        PendingIntent openRightImagePendingIntent = PendingIntent.getBroadcast(outer.context, R.id.mdm_inbox_widget_image_double_right_picture, intentOpen, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.mdm_inbox_widget_image_double_right_picture, openRightImagePendingIntent);

        // The double layout reaches the widget only at this point, after both bitmaps are in.
        outer.manager.updateAppWidget(outer.appWidgetId, outer.views);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
