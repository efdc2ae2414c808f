/*
 * Last stage of the three-picture gallery. It receives the current image's bitmap and places it in
 * the center, with the previous image on the left and the next image on the right. It captions
 * only the center, wires the previous, next and open buttons and pushes the shared RemoteViews to
 * the widget. State from the earlier stages is read through outer and outer.outer.
 */
package mdm.inbox.widget;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.view.View;

import com.android.volley.toolbox.ImageLoader;
import com.r7.r7.R;

import com.android.volley.VolleyError;

public final class GalleryRightImageCallback implements ImageLoader.ImageListener {
    public final GalleryCenterImageCallback outer;
    public final Bitmap rightBitmap;

    public GalleryRightImageCallback(GalleryCenterImageCallback outer, Bitmap rightBitmap) {
        this.outer = outer;
        this.rightBitmap = rightBitmap;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
        final Bitmap centerBitmap = imageContainer.getBitmap();
        if (isImmediate && centerBitmap == null) {
            return;
        }
        GalleryImageLoadCallback ref = outer.outer;
        ref.views.setImageViewBitmap(R.id.mdm_inbox_widget_image_gallery_left_picture, outer.leftBitmap);
        // Example with three images and current index 0: the left shows image 2, the center image
        // 0 and the right image 1; with one image all three show image 0.
        ref.views.setImageViewBitmap(R.id.mdm_inbox_widget_image_gallery_right_picture, rightBitmap);
        ref.views.setImageViewBitmap(R.id.mdm_inbox_widget_image_gallery_center_picture, centerBitmap);
        ref.views.setTextViewText(R.id.mdm_inbox_widget_image_gallery_center_caption, ref.galleryItems[ref.currentIndex].getCaption());
        ref.views.setViewVisibility(R.id.mdm_inbox_widget_image_gallery, View.VISIBLE);

        // Each PendingIntent uses its own view ID as request code; the three intents share
        // component and data, so distinct codes keep them from replacing one another under
        // FLAG_UPDATE_CURRENT.
        PendingIntent prevImagePendingIntent = PendingIntent.getBroadcast(ref.context, R.id.mdm_inbox_widget_image_gallery_previous, ref.previousIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ref.views.setOnClickPendingIntent(R.id.mdm_inbox_widget_image_gallery_previous, prevImagePendingIntent);

        PendingIntent nextImagePendingIntent = PendingIntent.getBroadcast(ref.context, R.id.mdm_inbox_widget_image_gallery_next, ref.nextIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ref.views.setOnClickPendingIntent(R.id.mdm_inbox_widget_image_gallery_next, nextImagePendingIntent);

        PendingIntent openImagePendingIntent = PendingIntent.getBroadcast(ref.context, R.id.mdm_inbox_widget_image_gallery_center_picture, ref.openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ref.views.setOnClickPendingIntent(R.id.mdm_inbox_widget_image_gallery_center_picture, openImagePendingIntent);

        ref.manager.updateAppWidget(ref.appWidgetId, ref.views);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
