/*
 * Receives a Volley image-loader result for an in-app message, then queues a second request for
 * the message's first gallery picture. The loaded bitmap and this listener travel on together
 * through a Result. The follow-up request has its own retry policy and a no-op error listener, so
 * only the image loader's own errors reach onErrorResponse.
 */
package app.inbox;

import android.content.Context;
import android.graphics.Bitmap;

import app.mdm.core2.NoOpErrorListener;
import app.mdm.core2.NotificationImageRequest;
import app.mdm.core2.RequestQueueManager;
import app.notification.InAppMessage;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import listeners.ResponseListener;

public final class ImageResponseListener implements ImageLoader.ImageListener {
    public final InAppMessage pushItem;
    public final Context context;

    public ImageResponseListener(Context context, InAppMessage pushItem) {
        this.pushItem = pushItem;
        this.context = context;
    }

    @Override public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        Bitmap bitmap = response.getBitmap();
        // Volley's ImageLoader first calls back at once with a null bitmap when the image isn't
        // cached; returning here waits for the real response.
        if (isImmediate && bitmap == null) {
            return;
        }
        // Needs at least one gallery entry; showNotification creates this listener only after
        // checking that the gallery is non-empty.
        String urlCarrousel = this.pushItem.payload.gallery[0].getPicture();

        NotificationImageRequest imageRequest = new NotificationImageRequest(urlCarrousel,
                new ResponseListener(new Result(this, bitmap)),
                new NoOpErrorListener());

        // A 60-second initial timeout and up to 3 retries, with a backoff multiplier of 3.0 that
        // lengthens each retry's timeout.
        imageRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(60000, 3, 3.0f));
        RequestQueueManager.getInstance(context).requestQueue.add(imageRequest);
    }

    @Override public final void onErrorResponse(VolleyError error) {
        // Only logs; no notification is built when this image load fails.
        error.printStackTrace();
    }

    /** What NotificationImageRequest's delivery needs: the listener that asked and its bitmap. */
    public static final class Result {
        public final ImageResponseListener outer;
        public final Bitmap bitmap;

        public Result(ImageResponseListener outer, Bitmap bitmap) {
            this.outer = outer;
            this.bitmap = bitmap;
        }
    }
}
