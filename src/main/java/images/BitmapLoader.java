package images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a push message's picture off the main thread: from the cache (cache/images/<id>.png) when
 * it was loaded before, else from its URL, keeping a copy in the cache.
 */
public final class BitmapLoader {

    public static Bitmap load(Context context, String url, String id) throws IOException {
        File dir = new File(context.getApplicationContext().getCacheDir(), "images");
        // An id containing "/" or ".." gets no cache file, which keeps the file inside
        // cache/images. Such pictures are downloaded on every call.
        File file = id != null && !id.contains("/") && !id.contains("..") ? new File(dir, id + ".png") : null;
        if (file != null && file.exists()) {
            Bitmap cached = BitmapFactory.decodeFile(file.getPath());
            // A cache file that won't decode falls through to a download, which then overwrites
            // it.
            if (cached != null)
                return cached;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 15 s for connect and 15 s for read. A timeout throws to the caller.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        Bitmap bitmap;
        try (InputStream in = connection.getInputStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
        if (bitmap == null)
            throw new IOException("Not an image: " + url);
        if (file != null) {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG ignores the quality value.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return bitmap;
    }
}
