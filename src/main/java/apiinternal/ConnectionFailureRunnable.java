/*
 * Runnable that reports a failure to the owner's callback. Each run builds a new ConnectionResult
 * with code 4.
 */
package apiinternal;

import common.ConnectionResult;

public final class ConnectionFailureRunnable implements Runnable {
    public final SignInCallbacks owner;

    public ConnectionFailureRunnable(SignInCallbacks signInCallbacks) {
        this.owner = signInCallbacks;
    }

    @Override
    public final void run() {
        ConnectionResult result = new ConnectionResult(4);
        this.owner.callback.reportFailure(result);
    }
}
