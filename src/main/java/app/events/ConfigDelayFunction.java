/*
 * Three stateless functions are selected by type. The first chooses a delay from a count and
 * configuration pair, the second turns a map entry into an indented "key = value" line, and the
 * third returns its Boolean input unchanged.
 */
package app.events;

import com.welredor.android.config.api.model.SdkConfiguration;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ConfigDelayFunction implements po.l_2 {
    public final int type;

    public ConfigDelayFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ao.q_2 pair = (ao.q_2) obj;
                qo.k.g(pair, "<destruct>");
                int intValue = ((Number) pair.a).intValue();
                SdkConfiguration configuration = (SdkConfiguration) pair.c;
                // A count at or above configuration.i passes 0 seconds, and a smaller count passes
                // configuration.k_2 seconds. With i = 10, a count of 12 gives 0 and a count of 3
                // gives k_2.
                return io.reactivex.g_2.i(intValue >= configuration.i ? 0L : configuration.k_2, TimeUnit.SECONDS);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                qo.k.g(entry, "entry");
                Object value = entry.getValue();
                String str;
                // Byte arrays print their elements, since String.valueOf on an array gives only
                // its type and hash. The counter adds ", " only before the second and later
                // elements, so bytes {1, -2} become "[1, -2]" and an empty array gives "[]".
                if (value instanceof byte[]) {
                    byte[] bArr = (byte[]) value;
                    StringBuilder sb2 = new StringBuilder("[");
                    int length = bArr.length;
                    int i = 0;
                    int i2 = 0;
                    while (i < length) {
                        i2++;
                        if (i2 > 1) {
                            sb2.append(", ");
                        }
                        sb2.append(bArr[i]);
                        i++;
                    }
                    sb2.append("]");
                    str = sb2.toString();
                } else {
                    // Any other value goes through String.valueOf, including null, which prints as
                    // "null".
                    str = String.valueOf(entry.getValue());
                }
                return h5.b_2.b(new StringBuilder("  "), ((h5.g_2.a_2) entry.getKey()).a, " = ", str);
            default:
                Boolean bool = (Boolean) obj;
                qo.k.g(bool, "it");
                return bool;
        }
    }
}
