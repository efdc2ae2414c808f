/*
 * Abstract zai subtype. For a zabq client it answers whether the call is supported and which
 * Feature values it needs, and it passes its type number straight to the zai constructor.
 */
package apiinternal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zai;

public abstract class FeatureRequirement extends zai {
    public abstract boolean isSupported(zabq managedClient);

    public abstract Feature[] getRequiredFeatures(zabq managedClient);

    public FeatureRequirement(int type) {
        super(type);
    }
}
