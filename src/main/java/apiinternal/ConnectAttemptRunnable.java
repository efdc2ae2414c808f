/*
 * Runnable that passes its stored attempt id to the entry's onConnectAttempt when run, so the
 * attempt can be posted for later.
 */
package apiinternal;

public final class ConnectAttemptRunnable implements Runnable {
    public final int attemptId;
    public final ApiManagerEntry connection;

    public ConnectAttemptRunnable(ApiManagerEntry apiManagerEntry, int i10) {
        this.attemptId = i10;
        this.connection = apiManagerEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.connection.onConnectAttempt(this.attemptId);
    }
}
