/*
 * Applies one of two mappings chosen by the type code given at construction. Code 0 reads field e
 * of an SdkConfiguration, and any other code turns a list of numbers into an IntDimensions.
 */
package app.pipeline;

import com.welredor.android.config.api.model.SdkConfiguration;

import functions.UnaryFunction;
import layout.IntDimensions;
import runtime.NullChecks;

import java.util.List;

public final class ConfigMapper implements UnaryFunction {
    public final int type;

    public ConfigMapper(int type) {
        this.type = type;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                NullChecks.checkParameter((SdkConfiguration) obj, "it");
                return ((SdkConfiguration) obj).e;
            default:
                List list = (List) obj;
                // Only the first two elements are read, each narrowed with intValue. A list of
                // [1920.7, 1080] gives IntDimensions(1920, 1080), and a list with fewer than two
                // elements throws IndexOutOfBoundsException.
                return new IntDimensions(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
        }
    }
}
