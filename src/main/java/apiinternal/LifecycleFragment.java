/*
 * Platform Fragment that hosts lifecycle callbacks. Each lifecycle override first calls the
 * framework method, then records the new state number in its LifecycleCallbackStore and forwards
 * the event to every callback. onCreate and onSaveInstanceState delegate to the store, which
 * handles the per-tag nested bundles. onActivityResult passes every result to all callbacks.
 * onDestroy only records state 5. The startActivityForResult that LifecycleHost requires is
 * inherited from Fragment.
 */
package apiinternal;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleHost {
    /**
     * Its weak keys let an entry disappear once nothing else holds a strong reference to its key.
     */
    public static final WeakHashMap fragmentMap = new WeakHashMap<>();
    public final LifecycleCallbackStore callbackManager = new LifecycleCallbackStore();

    @Override
    public final void addCallback(LifecycleCallback connectionObserver) {
        this.callbackManager.addCallback(connectionObserver);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
    }

    @Override
    public final LifecycleCallback getCallback() {
        // Returns null when no callback was added under the tag, because Class.cast lets null
        // through.
        return (LifecycleCallback) LifecycleCallback.class.cast(this.callbackManager.callbacks.get("ConnectionlessLifecycleHelper"));
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // No filtering by requestCode happens here; each callback receives every result and
        // decides for itself.
        for (LifecycleCallback callback : this.callbackManager.callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The store records state 1 and the bundle, then gives each callback its own nested
        // bundle.
        this.callbackManager.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LifecycleCallbackStore lifecycleCallbackStore = this.callbackManager;
        // Callbacks get no destroy event. A callback added after this is still replayed up to
        // onStop.
        lifecycleCallbackStore.state = 5;
    }

    @Override
    public final void onResume() {
        super.onResume();
        LifecycleCallbackStore lifecycleCallbackStore = this.callbackManager;
        // State is set before the callbacks are notified, so a replay posted for a newly added
        // callback sees the resumed state.
        lifecycleCallbackStore.state = 3;
        for (LifecycleCallback callback : lifecycleCallbackStore.callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Runs after the framework save, so each callback's nested bundle is added to the same
        // outgoing bundle.
        this.callbackManager.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleCallbackStore lifecycleCallbackStore = this.callbackManager;
        // A restart after onStop moves the state from 4 back to 2 here.
        lifecycleCallbackStore.state = 2;
        for (LifecycleCallback callback : lifecycleCallbackStore.callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleCallbackStore lifecycleCallbackStore = this.callbackManager;
        // A later onStart lowers the state again, so the number tracks the latest event, not the
        // furthest one reached.
        lifecycleCallbackStore.state = 4;
        for (LifecycleCallback callback : lifecycleCallbackStore.callbacks.values()) {
            callback.onStop();
        }
    }
}
