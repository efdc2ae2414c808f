/*
 * Mapper chosen by kind. Kind 0 reads a configuration's network-connection flag, and other kinds
 * turn a connection state into a Boolean.
 */
package app.sdk;

import com.welredor.android.config.api.model.SdkConfiguration;

import kotlin.jvm.functions.Function1;

import network.NetworkMonitor;

public final class ConnectionStateMapper implements Function1 {
    public final int kind;

    public ConnectionStateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SdkConfiguration configuration = (SdkConfiguration) obj;
                return configuration.networkConnection.enabled;
            default:
                NetworkMonitor.ConnectionState connectionState = (NetworkMonitor.ConnectionState) obj;
                // Anything other than NOT_CONNECTED counts as connected, including a null state.
                return connectionState != NetworkMonitor.ConnectionState.NOT_CONNECTED;
        }
    }
}
