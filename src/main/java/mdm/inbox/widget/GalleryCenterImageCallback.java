/*
 * Second stage of the three-picture gallery. It receives the next image's bitmap, then requests
 * the current image and passes the new bitmap on to GalleryRightImageCallback, which draws all
 * three and reads the previous-image bitmap through outer.
 */
package mdm.inbox.widget;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

import app.mdm.core2.RequestQueueManager;

import com.android.volley.VolleyError;

public final class GalleryCenterImageCallback implements ImageLoader.ImageListener {
    public final GalleryImageLoadCallback outer;
    public final Bitmap leftBitmap;

    public GalleryCenterImageCallback(GalleryImageLoadCallback outer, Bitmap leftBitmap) {
        this.outer = outer;
        this.leftBitmap = leftBitmap;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
        final Bitmap rightBitmap = imageContainer.getBitmap();
        // Skips only Volley's immediate cache-miss call, which carries no bitmap.
        if (isImmediate && rightBitmap == null) {
            return;
        }
        final String imageUrl = outer.galleryItems[outer.currentIndex].getPicture();
        RequestQueueManager.getInstance(outer.context).imageLoader.get(imageUrl, new GalleryRightImageCallback(this, rightBitmap));
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
