/*
 * Defers a service-disconnect notification: when run, it passes the captured component name to the
 * connector's client, so the callback happens on whichever thread runs the task.
 */
package analytics;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final ComponentName component;
    public final ServiceConnectionHandler connector;

    public ServiceDisconnectTask(ServiceConnectionHandler connector, ComponentName componentName) {
        this.component = componentName;
        this.connector = connector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.connector.client.onServiceDisconnected(this.component);
    }
}
