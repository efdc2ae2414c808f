package app.mdm.core2;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/** The memory cache of RequestQueueManager's ImageLoader: the 20 most recent bitmaps by URL. */
public final class BitmapLruCache implements ImageLoader.ImageCache {

    /**
     * The default sizeOf counts entries, not bytes, so the cache holds 20 bitmaps whatever their
     * size.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<>(20);

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
