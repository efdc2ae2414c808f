/*
 * Reads field g of an SdkConfiguration passed as an untyped argument; any other argument type
 * fails the cast with ClassCastException.
 */
package app.pipeline;

import com.welredor.android.config.api.model.SdkConfiguration;

import functions.UnaryFunction;
import runtime.NullChecks;

public final class ConfigFieldSelector implements UnaryFunction {
    @Override 
    public final Object invoke(Object obj) {
        SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
        NullChecks.checkParameter(sdkConfiguration, "it");
        return sdkConfiguration.g;
    }
}
