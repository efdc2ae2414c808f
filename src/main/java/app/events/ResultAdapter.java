/*
 * Adapter implementing an RxJava Consumer, an RxJava Function and o3.c_2.c_3 over one target that
 * each method casts for itself. accept uses the variant to choose PublishAction for 0 and
 * PropertiesUpdateAction otherwise; apply ignores the variant and expects an EventStreamMapper; a
 * expects a kr.l0_2 target.
 */
package app.events;

import app.properties.PropertiesUpdateAction;
import app.streams.EventStreamMapper;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResultAdapter implements Consumer, Function, o3.c_2.c_3 {

    public final Object target;
    public final int variant;

    public ResultAdapter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public Object a(o3.c_2.a_2 completer) {
        kr.l0_2 deferred = (kr.l0_2) this.target;
        deferred.Y0(new u6.a_2(completer, deferred));
        // The returned value is a fixed label string, independent of the deferred's outcome.
        return "Deferred.asListenableFuture";
    }

    @Override
    public void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ((PublishAction) this.target).invoke(obj);
                return;
            default:
                ((PropertiesUpdateAction) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        EventStreamMapper mapper = (EventStreamMapper) this.target;
        Intrinsics.checkNotNullParameter(obj, "p0");
        // The result is cast, not converted, so the mapper must already return a yt.a_2.
        return (yt.a_2) mapper.invoke(obj);
    }
}
