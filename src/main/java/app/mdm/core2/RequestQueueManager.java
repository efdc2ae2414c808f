/*
 * Lazily creates one process-wide holder of a Volley request queue and an image loader backed by a
 * BitmapLruCache. The context from the first getInstance call is kept in appContext.
 */
package app.mdm.core2;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public final class RequestQueueManager {
    public static RequestQueueManager instance;
    public static Context appContext;
    public RequestQueue requestQueue;
    public ImageLoader imageLoader;

    /**
     * Synchronized so two threads can't build two instances; later calls return the same instance
     * and ignore their context.
     */
    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            RequestQueueManager manager = new RequestQueueManager();
            appContext = context;

            // Always true on a fresh manager, so the queue is built from the application context.
            if (manager.requestQueue == null) {
                manager.requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
            }

            RequestQueue requestQueue = manager.requestQueue;
            manager.requestQueue = requestQueue;

            // The loader shares the request queue with the JSON requests.
            manager.imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());
            instance  = manager;

        }
        return instance;
    }

}
