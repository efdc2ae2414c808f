package mdm.inbox.widget;

import android.graphics.Bitmap;

import com.android.volley.toolbox.b_2;

import app.mdm.core2.RequestQueueManager;

import ua.u_2;

/**
 * Second step of the gallery chain. It receives the next image's bitmap and loads the current
 * image.
 */
public final class GalleryCenterImageCallback implements b_2.c_2 {
    public final GalleryImageLoadCallback outer;
    public final Bitmap leftBitmap;

    public GalleryCenterImageCallback(GalleryImageLoadCallback outer, Bitmap leftBitmap) {
        this.outer = outer;
        this.leftBitmap = leftBitmap;
    }

    @Override
    public void a(b_2.b_3 imageContainer, boolean isCache) {
        final Bitmap centerBitmap = imageContainer.a;
        final String imageUrl = outer.galleryItems[outer.currentIndex].getImageUrl();
        // The next image's bitmap is passed along as the right picture.
        RequestQueueManager.getInstance(outer.context).imageLoader.b(imageUrl, new GalleryRightImageCallback(this, centerBitmap));
    }

    @Override
    public void b(u_2 vu) {

    }
}
