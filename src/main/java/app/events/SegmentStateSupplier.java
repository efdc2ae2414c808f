/*
 * Returns a result chosen by type. Type 0 builds a debug text from the held QueryStates, and type
 * 1 creates a new SdkDelegate for the held Sdk on every call. Type 2 returns the held object's
 * b(), and other types call H on the held object and return ao.h0_2.a.
 */
package app.events;

import app.sdk.Sdk;
import app.sdk.SdkDelegate;
import engine.QueryStates;

public final class SegmentStateSupplier implements po.a_2 {
    public final int type;
    public final Object receiver;

    public SegmentStateSupplier(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return "SegmentEventProcessor::queryState " + (QueryStates) this.receiver;
            case 1:
                Sdk sdk = (Sdk) this.receiver;
                return new SdkDelegate(sdk);
            case 2:
                return ((p0.s_2) this.receiver).b();
            default:
                ((y0.b3_2) this.receiver).H();
                return ao.h0_2.a;
        }
    }
}
