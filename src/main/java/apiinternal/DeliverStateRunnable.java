/*
 * Brings a callback that was added late up to the lifecycle point its LifecycleCallbackStore has
 * reached. It calls onCreate, onStart, onResume and onStop in that order, as far as the stored
 * state number allows. LifecycleCallbackStore.addCallback posts it to the main looper, and only
 * when the store's state is above zero.
 */
package apiinternal;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class DeliverStateRunnable implements Runnable {
    public final LifecycleCallback callback;
    public final LifecycleCallbackStore store;

    public DeliverStateRunnable(LifecycleCallbackStore lifecycleCallbackStore, LifecycleCallback connectionObserver) {
        this.callback = connectionObserver;
        this.store = lifecycleCallbackStore;
    }

    // Replays the lifecycle states the store has already reached to a newly added callback.
    @Override
    public final void run() {
        Bundle bundle;
        int state = this.store.state;
        if (state > 0) {
            LifecycleCallback connectionObserver = this.callback;
            Bundle savedBundle = this.store.savedBundle;
            if (savedBundle != null) {
                // The saved bundle holds one nested bundle per callback tag, so onCreate gets only
                // this tag's entry, or null when nothing was saved.
                bundle = savedBundle.getBundle("ConnectionlessLifecycleHelper");
            } else {
                bundle = null;
            }
            connectionObserver.onCreate(bundle);
        }
        // State is read again from the store on each check instead of reusing the local, so a
        // change made between steps is seen. The hosts use 2 for started, 3 for resumed and 4 for
        // stopped.
        if (this.store.state >= 2) {
            this.callback.onStart();
        }
        if (this.store.state >= 3) {
            this.callback.onResume();
        }
        // A destroyed store (state 5) still replays every step up to onStop, because no onDestroy
        // step exists here.
        if (this.store.state >= 4) {
            this.callback.onStop();
        }
    }
}
