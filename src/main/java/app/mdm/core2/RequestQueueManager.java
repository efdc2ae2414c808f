package app.mdm.core2;

import android.content.Context;

import com.android.volley.toolbox.b_2;

import ua.p_2;

import va.o_2;

public final class RequestQueueManager {
    public static RequestQueueManager instance;
    public static Context appContext;
    public p_2 requestQueue;
    public b_2 imageLoader;

    /**
     * Lazily creates one shared manager; synchronized so concurrent first calls build only one
     * queue.
     */
    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            RequestQueueManager manager = new RequestQueueManager();
            // The first caller's context is kept; later callers' contexts are ignored.
            appContext = context;

            if (manager.requestQueue == null) {
                manager.requestQueue = o_2.a(appContext.getApplicationContext());
            }

            p_2 requestQueue = manager.requestQueue;
            manager.requestQueue = requestQueue;

            manager.imageLoader = new b_2(requestQueue, new JobScopeProvider());
            instance  = manager;

        }
        return instance;
    }

}
