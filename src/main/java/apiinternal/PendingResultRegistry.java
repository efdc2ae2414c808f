/*
 * Tracks outstanding pending results and task sources, each mapped to a Boolean flag, and fails
 * them together. Both maps are synchronized weak-key maps, so an entry goes away once nothing else
 * holds its key.
 */
package apiinternal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingResultRegistry {
    public final Map pendingListeners = Collections.synchronizedMap(new WeakHashMap());
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Copies each map under its own lock before iterating, so entries changed during the loop,
     * including by the failures it triggers, cannot disturb it. With z10 true every entry fails,
     * otherwise only those flagged true. Results are forced to fail unless they are already ready,
     * and sources get an ApiException built from the status.
     */
    public final void failAll(boolean z10, Status status) {
        HashMap hashMap;
        Map map = this.pendingResults;
        synchronized (map) {
            hashMap = new HashMap(map);
        }
        HashMap hashMap2;
        Map map2 = this.pendingListeners;
        synchronized (map2) {
            hashMap2 = new HashMap(map2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (z10 || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (z10 || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
