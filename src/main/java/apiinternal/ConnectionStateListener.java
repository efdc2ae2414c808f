/*
 * Turns a connectivity state change into message 1 on the manager's handler, with the new state
 * boxed as a Boolean, so the change is handled on that handler's thread.
 */
package apiinternal;

import android.os.Message;

public final class ConnectionStateListener implements ConnectivityCallbacks.Callback {
    public final ConnectionManager apiManager;

    public ConnectionStateListener(ConnectionManager connectionManager) {
        this.apiManager = connectionManager;
    }

    @Override
    public final void onStateChanged(boolean z10) {
        Message message = this.apiManager.handler.obtainMessage(1, Boolean.valueOf(z10));
        this.apiManager.handler.sendMessage(message);
    }
}
