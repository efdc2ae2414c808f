package app.events;

import com.welredor.android.config.api.model.SdkConfiguration;

public final class ConfigValueSelector implements po.l_2 {
    public final int type;

    public ConfigValueSelector(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Integer integer = (Integer) obj;
                // Unboxing throws NullPointerException on a null input, so a null never reaches
                // the pair.
                integer.intValue();
                return new ao.q_2("SegmentExit", integer);
            case 1:
                return ao.h0_2.a;
            case 2:
                SdkConfiguration configuration = (SdkConfiguration) obj;
                qo.k.g(configuration, "it");
                return configuration.I;
            default:
                Long value = (Long) obj;
                value.longValue();
                return value;
        }
    }
}
