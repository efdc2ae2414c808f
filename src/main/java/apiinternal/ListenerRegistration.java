/*
 * Abstract base for a listener registration. It keeps the ListenerHolder, the Feature values it
 * requires and the feature version, all fixed at construction.
 */
package apiinternal;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.Feature;

public abstract class ListenerRegistration<A extends Api.AnyClient, L> {
    public final Feature[] features;
    public final int featureVersion;
    public final ListenerHolder listenerHolder;

    public ListenerRegistration(ListenerHolder listenerHolder, Feature[] features, int featureVersion) {
        this.listenerHolder = listenerHolder;
        this.features = features;
        this.featureVersion = featureVersion;
    }
}
