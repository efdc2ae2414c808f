/*
 * Holds a weak reference to the running dependencies and a queue of actions waiting for them.
 * setSession replaces the reference and empties the queue while holding the queue's lock. With
 * non-null dependencies, it then runs a copy of the queued actions in order.
 */
package app.sdk;

import collections.EmptyList;
import collections.ListUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SessionHolder {

    /**
     * Also serves as the lock for changes to dependenciesRef.
     */
    public ArrayList pendingActions = new ArrayList();

    /**
     * volatile lets readers see a new reference without taking the lock; because the reference is
     * weak, the dependencies can still be garbage-collected.
     */
    public volatile WeakReference<RunningDependencies> dependenciesRef;

    public final void setSession(RunningDependencies runningDependencies) {
        List pending;
        synchronized (this.pendingActions) {
            if (runningDependencies != null) {
                this.dependenciesRef = new WeakReference<>(runningDependencies);
                // A copy is taken so the queue can be cleared, and new actions queued, while these
                // run.
                pending = ListUtils.toList(this.pendingActions);
            } else {
                this.dependenciesRef = null;
                // Passing null discards the queued actions without running them.
                pending = EmptyList.INSTANCE;
            }
            this.pendingActions.clear();
        }
        // Queued actions run outside the lock once dependencies are available.
        if (runningDependencies != null) {
            for (Function1 action : (List<Function1>) pending) {
                action.invoke(runningDependencies);
            }
        }
    }
}
