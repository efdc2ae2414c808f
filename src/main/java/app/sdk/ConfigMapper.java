/*
 * Mapper chosen by kind. Kind 0 reads a configuration's network-connection enabled flag. Any other
 * kind pairs a map with the CACHE source, tagging it as cached data.
 */
package app.sdk;

import com.welredor.android.config.api.model.SdkConfiguration;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import sync.CohortSync;

public final class ConfigMapper implements Function1 {
    public final int kind;

    public ConfigMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SdkConfiguration configuration = (SdkConfiguration) obj;
                return configuration.networkConnection.enabled;
            default:
                Map map = (Map) obj;
                CohortSync.Source source = CohortSync.Source.CACHE;
                return new Pair<>(map, source);
        }
    }
}
