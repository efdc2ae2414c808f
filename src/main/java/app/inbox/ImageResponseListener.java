package app.inbox;

import android.content.Context;
import android.graphics.Bitmap;

import app.mdm.core2.NoOpErrorListener;
import app.mdm.core2.NotificationImageRequest;
import app.mdm.core2.RequestQueueManager;
import app.notification.InAppMessage;

import br.com.quadevo.mdm.libs.android.notification.MDMNotificationBuilder;

/**
 * Runs after the first image loads; then it fetches the first gallery picture and builds a
 * single-image notification from it.
 */
public final class ImageResponseListener implements com.android.volley.toolbox.b_2.c_2 {
    public final InAppMessage pushItem;
    public final Context context;

    public ImageResponseListener(Context context, InAppMessage pushItem) {
        this.pushItem = pushItem;
        this.context = context;
    }

    @Override public final void a(com.android.volley.toolbox.b_2.b_3 response, boolean isImmediate) {
        Bitmap bitmap = response.a;
        // Assumes the gallery has at least one entry; the caller checks this before queuing the
        // load.
        String urlCarrousel = this.pushItem.payload.gallery[0].getPicture();

        NotificationImageRequest imageRequest = new NotificationImageRequest(urlCarrousel,
                imageBitmap -> new MDMNotificationBuilder().buildSingleImage(context, pushItem, imageBitmap),
                new NoOpErrorListener());

        // Retry policy for the gallery image request.
        imageRequest.m = new ua.f_2(3.0f, 60000, 3);
        RequestQueueManager.getInstance(context).addToRequestQueue(imageRequest);
    }

    @Override public final void b(ua.u_2 error) {
        error.printStackTrace();
    }
}
