/*
 * Singleton value provider whose get reads a fresh value through a static accessor chain on each
 * call.
 */
package analytics;

import com.google.android.gms.internal.measurement.af_2;
import com.google.android.gms.internal.measurement.bf_2;

import java.util.List;

public final class ServiceProvider implements ValueProvider {

    public static final ServiceProvider INSTANCE = new ServiceProvider();

    @Override
    public final Object get() {
        List list = Flags.all;
        return ((bf_2) af_2.c.a.a).m();
    }
}
