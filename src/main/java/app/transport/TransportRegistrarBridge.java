/*
 * Implements d_2 by handing the container to TransportRegistrar.c and returning its result.
 */
package app.transport;

import com.google.firebase.datatransport.TransportRegistrar;

import gi.d_2;
import gi.z_2;

public final class TransportRegistrarBridge implements d_2 {
    @Override
    public final Object c(z_2 container) {
        return TransportRegistrar.c(container);
    }
}
