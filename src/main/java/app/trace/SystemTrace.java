package app.trace;

import android.os.Trace;

/**
 * Utility class for system tracing.
 */
public final class SystemTrace {

    /**
     * Returns whether system tracing is enabled.
     */
    public static boolean isEnabled() {
        // Reflects the platform trace state at the moment of the call, so callers should not cache
        // the result.
        return Trace.isEnabled();
    }
}
