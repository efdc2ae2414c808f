/*
 * Keeps one host's lifecycle callbacks together with the last lifecycle state number and the
 * bundle passed to onCreate. The hosts set the state and send each event to every callback.
 * addCallback posts a DeliverStateRunnable to replay missed states to a late callback, and
 * onSaveInstanceState stores each callback's state in a bundle under the callback's tag key.
 */
package apiinternal;

import android.os.Bundle;
import android.os.Looper;
import android.os.Handler;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Collections;
import java.util.Map;

public final class LifecycleCallbackStore {
    /**
     * Access is synchronized through the wrapper, but code that iterates the map outside this
     * class is not locked.
     */
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new ArrayMap<>());
    /**
     * 0 means onCreate has not happened. This class sets 1, and the hosts set 2 started, 3
     * resumed, 4 stopped and 5 destroyed.
     */
    public int state = 0;
    public Bundle savedBundle;

    public final void addCallback(LifecycleCallback connectionObserver) {
        // addCallback always uses the one tag, so a second call throws IllegalArgumentException
        // instead of replacing the first callback.
        if (this.callbacks.containsKey("ConnectionlessLifecycleHelper")) {
            // The capacity is the tag length plus 59, enough for the two fixed phrases around the
            // tag.
            StringBuilder sb2 = new StringBuilder(String.valueOf("ConnectionlessLifecycleHelper").length() + 59);
            sb2.append("LifecycleCallback with tag ");
            sb2.append("ConnectionlessLifecycleHelper");
            sb2.append(" already added to this fragment.");
            throw new IllegalArgumentException(sb2.toString());
        }
        this.callbacks.put("ConnectionlessLifecycleHelper", connectionObserver);
        // The replay is posted instead of run inline, so the new callback receives its events on
        // the main looper after addCallback has returned.
        if (this.state > 0) {
            new Handler(Looper.getMainLooper()).post(new DeliverStateRunnable(this, connectionObserver));
        }
    }

    public final void onCreate(Bundle bundle) {
        this.state = 1;
        // savedBundle is kept so that DeliverStateRunnable can hand the same nested bundle to
        // callbacks added later.
        this.savedBundle = bundle;
        for (Map.Entry entry : this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    public final void onSaveInstanceState(Bundle bundle) {
        // With a null bundle nothing is saved, and callbacks are not asked for their state.
        if (bundle != null) {
            for (Map.Entry entry : this.callbacks.entrySet()) {
                Bundle callbackBundle = new Bundle();
                ((LifecycleCallback) entry.getValue()).onSaveInstanceState(callbackBundle);
                bundle.putBundle((String) entry.getKey(), callbackBundle);
            }
        }
    }
}
