/*
 * Singleton value provider, plus a helper that closes a resource without letting a close failure
 * replace an earlier exception.
 */
package analytics;

import com.google.android.gms.internal.measurement.xe_2;
import com.google.android.gms.internal.measurement.ye_2;

import errors.Exceptions;

import java.io.Closeable;
import java.util.List;

public final class DefaultProvider implements ValueProvider {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

    /** Closes the resource; a failure while closing is attached to {@code cause} when one is given. */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no pending cause, a close failure propagates to the caller.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    // With a pending cause, the close failure is recorded as suppressed and
                    // swallowed, so the original exception stays primary.
                    Exceptions.addSuppressed(cause, closeError);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        List list = Flags.all;
        return ((ye_2) xe_2.c.a.a).k();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(x); after erasure
        // the cast is unchecked, so the method never returns normally.
        throw (T) thrown;
    }
}
