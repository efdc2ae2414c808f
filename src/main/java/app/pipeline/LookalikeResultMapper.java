/*
 * Runs one of four actions, chosen by the type code, on an untyped argument. Code 0 unpacks a
 * ValueTriple into LookalikeSink.addUserProperties, code 1 rebuilds a PackedOffset through a
 * ScrollHandler, and code 2 reports a Throwable. The default decrements a shared AtomicInteger and
 * returns a Boolean.
 */
package app.pipeline;

import com.welredor.android.engine.model.LookalikeData;

import core.ValuePair;
import core.ValueTriple;
import core.VoidResult;
import functional.MaybeValue;
import functions.UnaryFunction;
import geometry.PackedOffset;
import reporting.ErrorReportingHandler;
import reporting.ReportExtras;
import runtime.NullChecks;
import support.ScrollHandler;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class LookalikeResultMapper implements UnaryFunction {
    public final int type;
    public final Object target;

    public LookalikeResultMapper(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.type) {
            // The triple's third item must be a ValuePair, whose first item becomes the String
            // argument and whose second becomes the Set. The triple's first and second items
            // supply the Map and the LookalikeData.
            case 0:
                ((LookalikeSink) this.target).addUserProperties((String) ((ValuePair) ((ValueTriple) obj).third).first,
                    (Map) ((ValueTriple) obj).first,
                    (LookalikeData) ((ValueTriple) obj).second,
                    (Set) ((ValuePair) ((ValueTriple) obj).third).second);
                return VoidResult.INSTANCE;
            case 1:
                PackedOffset offset = (PackedOffset) obj;
                // The packed value is adjusted with the handler's current state and mode, and the
                // result is wrapped in a new PackedOffset rather than changing the input.
                return new PackedOffset(((ScrollHandler) this.target).adjust(((ScrollHandler) this.target).state, offset.packed, ((ScrollHandler) this.target).mode));
            case 2:
                ((ErrorReportingHandler) this.target).reporter.report((Throwable) obj, new ReportExtras());
                return VoidResult.INSTANCE;
            default:
                MaybeValue maybeThrowable = (MaybeValue) obj;
                NullChecks.checkParameter(maybeThrowable, "maybeThrowable");
                // decrementAndGet runs first on every call, and isEmpty is checked only once the
                // counter reaches zero. With the counter at 2, the first call gives false, and the
                // second gives true only if its MaybeValue is empty.
                return Boolean.valueOf(((AtomicInteger) this.target).decrementAndGet() == 0 && maybeThrowable.isEmpty());
        }
    }
}
