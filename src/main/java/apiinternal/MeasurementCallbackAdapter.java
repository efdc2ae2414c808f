/*
 * Adapter with two uses, and the constructor chosen decides what its two Object fields hold. Built
 * from an x3_2 and a key, it serves a: it takes c() of the source, calls f with the key and value,
 * and marks the key TRUE in d. Built from a registry and a task source, it serves onComplete by
 * removing that source from the registry's pendingListeners.
 */
package apiinternal;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.x3_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class MeasurementCallbackAdapter implements OnCompleteListener, f0_2 {
    public final Object tag;
    public final Object source;

    public MeasurementCallbackAdapter(x3_2 x3, String key) {
        this.source = x3;
        this.tag = key;
    }

    @Override
    public x3_2 a(p_2 value) {
        x3_2 copy = ((x3_2) this.source).c();
        String key = (String) this.tag;
        copy.f(key, value);
        copy.d.put(key, Boolean.TRUE);
        return copy;
    }

    @Override
    public void onComplete(Task task) {
        ((PendingResultRegistry) this.tag).pendingListeners.remove((TaskCompletionSource) this.source);
    }

    public MeasurementCallbackAdapter(PendingResultRegistry pendingResultRegistry, TaskCompletionSource taskSource) {
        this.source = taskSource;
        this.tag = pendingResultRegistry;
    }
}
