/*
 * Runnable that calls disconnect on the stored entry when run, so a disconnect can be posted for
 * later.
 */
package apiinternal;

public final class DisconnectRunnable implements Runnable {
    public final ApiManagerEntry connection;

    public DisconnectRunnable(ApiManagerEntry apiManagerEntry) {
        this.connection = apiManagerEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.connection.disconnect();
    }
}
