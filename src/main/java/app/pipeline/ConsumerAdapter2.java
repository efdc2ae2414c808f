/*
 * Wraps one target object and exposes it through four callback interfaces, each method casting the
 * target to the class it expects. apply needs a MetricsMapper, a needs a CallbackRegistration,
 * transform needs an RgbSpace and accept needs a StateActionHandler. Only the method that matches
 * the target's real class can be called; the others throw ClassCastException.
 */
package app.pipeline;

import app.events.MetricsMapper;
import colorspace.DoubleTransfer;
import colorspace.RgbSpace;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import lifecycle.CallbackCanceller;
import lifecycle.CallbackRegistration;
import ranges.RangeUtils;
import runtime.NullChecks;

public final class ConsumerAdapter2 implements Consumer, Function, io.reactivex.d_2, DoubleTransfer {
    /**
     * Typed as Object because each interface method casts it differently, so an instance must be
     * built with the class of the one interface it will be used through.
     */
    public final Object target;

    public ConsumerAdapter2(Object obj) {
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        MetricsMapper metricsMapper = (MetricsMapper) this.target;
        NullChecks.checkParameter(obj, "p0");
        return (String) metricsMapper.invoke(obj);
    }

    @Override // io.reactivex.d_2
    public void a(io.reactivex.internal.operators.completable.a_2.a_3 emitter) {
        CallbackRegistration registration = (CallbackRegistration) this.target;
        // The callbacks are registered on the context first, and then the emitter gets the hook
        // that cancels that same registration.
        registration.context.registerComponentCallbacks(registration.callbacks);
        // Callbacks are unregistered again when the emitter is disposed
        io.reactivex.internal.disposables.d_2.d(emitter, new io.reactivex.internal.disposables.b_2(new CallbackCanceller(registration)));
    }

    @Override // colorspace.DoubleTransfer
    public double transform(double d) {
        RgbSpace rgbSpace = (RgbSpace) this.target;
        // The input is clamped into the space's [min, max] before the transfer function runs. For
        // example, with a range of 0 to 1, an input of 1.3 is transformed as 1.0 and -0.2 as 0.0.
        return rgbSpace.transferFunction.transform(RangeUtils.clamp(d, rgbSpace.min, rgbSpace.max));
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        ((StateActionHandler) this.target).invoke(obj);
    }
}
