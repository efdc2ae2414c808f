package apiinternal;

import common.Feature;

/**
 * API call that may first need the client to support certain features.
 */
public abstract class FeatureRequirement extends ApiCallRunner {
    public abstract boolean isSupported(ManagedClient managedClient);

    public abstract Feature[] getRequiredFeatures(ManagedClient managedClient);

    public FeatureRequirement(int type) {
        super(type);
    }
}
