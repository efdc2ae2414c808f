/*
 * Function1 with three modes: variant 0 reads an int from a Pair's second element, variant 1 runs
 * a row count query over the events table on the given connection, and any other variant returns
 * the E field of an SdkConfiguration. Every branch runs inside one try block whose handler passes
 * any Throwable to sneakyThrow, which rethrows it unchanged, checked exceptions included.
 */
package app.events;

import com.welredor.android.config.api.model.SdkConfiguration;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SafeQueryFunction implements Function1
{
    public final int variant;

    public SafeQueryFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // Any Number is accepted and truncated by intValue, so a Long 5 and a Double
                    // 5.9 both give 5.
                    return Integer.valueOf(((Number) pair.getSecond()).intValue());
                case 1:
                    j7.c_2 statement = ((j7.a_2) obj).W0("\n        SELECT count(*) from events\n        ");
                    try {
                        // When O0 returns false the result is 0; otherwise column 0 is read as a
                        // long and narrowed to int.
                        return statement.O0() ? (int) statement.getLong(0) : 0;
                    } finally {
                        // The finally block closes the statement on both the normal and the
                        // exception path.
                        statement.close();
                    }
                default:
                    SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
                    Intrinsics.checkNotNullParameter(sdkConfiguration, "it");
                    return sdkConfiguration.E;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only marks the path as ending and no return
            // is needed after it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception object propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
