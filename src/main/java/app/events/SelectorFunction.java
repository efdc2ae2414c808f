/*
 * Function chosen by variant. Variant 0 returns field c of a WatsonInformation, variant 1 returns
 * null for any input, and other variants return field g of an SdkConfiguration.
 */
package app.events;

import com.welredor.android.config.api.model.SdkConfiguration;
import com.welredor.android.event.api.model.WatsonInformation;

import functions.Function1;

public final class SelectorFunction implements Function1 {
    // Selects which of the merged lambdas this instance runs
    public final int variant;

    public SelectorFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    WatsonInformation information = (WatsonInformation) o;
                    return information.c;
                }
            case 1:
                // Input is ignored here, so callers of this variant must accept a null result.
                return null;
            default:
                {
                    SdkConfiguration configuration = (SdkConfiguration) o;
                    return configuration.g;
                }
        }
    }
}
