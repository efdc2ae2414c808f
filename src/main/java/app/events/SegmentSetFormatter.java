/*
 * Returns a result chosen by type. Type 0 builds a debug text of the held list, type 1 creates a
 * new IdentityManager for the held Sdk on each call, and other types call H on the held object and
 * return ao.h0_2.a.
 */
package app.events;

import app.sdk.IdentityManager;
import app.sdk.Sdk;

import java.util.ArrayList;

public final class SegmentSetFormatter implements po.a_2 {
    public final int type;
    public final Object receiver;

    public SegmentSetFormatter(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return "SegmentEventProcessor::mapQueryStatesToSet: " + (ArrayList) this.receiver;
            case 1:
                Sdk sdk = (Sdk) this.receiver;
                return new IdentityManager(sdk);
            default:
                ((y0.b3_2) this.receiver).H();
                return ao.h0_2.a;
        }
    }
}
