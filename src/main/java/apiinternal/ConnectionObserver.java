/*
 * Lifecycle callback that ties a ConnectionManager's observer slot to the host's start and stop.
 * It registers itself with the host on construction. On start or resume it offers itself to the
 * manager only while it has pending requests, and on stop it gives up the slot if it holds it.
 */
package apiinternal;

import collection.ArraySet;
import common.ApiAvailability;

public final class ConnectionObserver extends LifecycleObserverBase {
    public final ArraySet pendingRequests;
    public final ConnectionManager manager;

    public ConnectionObserver(LifecycleHost lifecycleFragment, ConnectionManager connectionManager, ApiAvailability availability) {
        super(lifecycleFragment, availability);
        this.pendingRequests = new ArraySet(0);
        this.manager = connectionManager;
        lifecycleFragment.addCallback(this);
    }

    @Override
    public final void onResume() {
        if (!this.pendingRequests.isEmpty()) {
            this.manager.addObserver(this);
        }
    }

    @Override
    public final void onStart() {
        this.started = true;
        if (!this.pendingRequests.isEmpty()) {
            this.manager.addObserver(this);
        }
    }

    @Override
    public final void onStop() {
        this.started = false;
        ConnectionManager connectionManager = this.manager;
        // The active observer and its key set change under the manager's shared lock. The keys are
        // cleared only when this observer is the active one, so another observer's state is left
        // alone.
        synchronized (ConnectionManager.LOCK) {
            if (connectionManager.activeObserver == this) {
                connectionManager.activeObserver = null;
                connectionManager.observedKeys.clear();
            }
        }
    }
}
