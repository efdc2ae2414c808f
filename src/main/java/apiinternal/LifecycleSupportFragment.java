/*
 * Mirrors LifecycleFragment on the AndroidX Fragment. Each lifecycle override calls the framework
 * method, stores the new state number in its LifecycleCallbackStore and forwards the event to
 * every callback, while onDestroy only records state 5. onSaveInstanceState passes the bundle to
 * the store without calling the superclass method. getHostActivity returns getActivity's
 * FragmentActivity as an android.app.Activity, and startActivityForResult is inherited from
 * Fragment.
 */
package apiinternal;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.WeakHashMap;

public final class LifecycleSupportFragment extends Fragment implements LifecycleHost {
    public static final WeakHashMap fragmentMap = new WeakHashMap<>();
    public final LifecycleCallbackStore callbackStore = new LifecycleCallbackStore();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The framework sees the result first, then every callback receives it regardless of
        // requestCode.
        super.onActivityResult(requestCode, resultCode, intent);
        for (LifecycleCallback callback : this.callbackStore.callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The store records state 1 and the bundle, so callbacks added later can be replayed from
        // the same saved state.
        this.callbackStore.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        // Calls the super method, which satisfies the framework check that it was called.
        super.onDestroy();
        LifecycleCallbackStore lifecycleCallbackStore = this.callbackStore;
        // A callback added after this is replayed only up to onStop, because DeliverStateRunnable
        // has no destroy step.
        lifecycleCallbackStore.state = 5;
    }

    @Override
    public final void onResume() {
        super.onResume();
        LifecycleCallbackStore lifecycleCallbackStore = this.callbackStore;
        // The state is stored before the loop, so a replay posted during delivery still sees state
        // 3.
        lifecycleCallbackStore.state = 3;
        for (LifecycleCallback callback : lifecycleCallbackStore.callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The store writes each callback's state into this bundle under the callback's tag key,
        // and does nothing if the bundle is null.
        this.callbackStore.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleCallbackStore lifecycleCallbackStore = this.callbackStore;
        // After a stop, this resets the state from 4 to 2.
        lifecycleCallbackStore.state = 2;
        for (LifecycleCallback callback : lifecycleCallbackStore.callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleCallbackStore lifecycleCallbackStore = this.callbackStore;
        // The state is set before the callbacks are notified, so a replay posted now ends at
        // onStop.
        lifecycleCallbackStore.state = 4;
        for (LifecycleCallback callback : lifecycleCallbackStore.callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public final void addCallback(LifecycleCallback connectionObserver) {
        this.callbackStore.addCallback(connectionObserver);
    }

    @Override
    public final android.app.Activity getHostActivity() {
        // FragmentActivity is a subclass of android.app.Activity, so this satisfies LifecycleHost.
        // The result is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public final LifecycleCallback getCallback() {
        // Gives null when nothing was added under the tag.
        return (LifecycleCallback) LifecycleCallback.class.cast(this.callbackStore.callbacks.get("ConnectionlessLifecycleHelper"));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
    }
}
