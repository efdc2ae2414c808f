/*
 * Returns a result that depends on type. Type 0 builds a debug message from the held segment
 * list's toString. Other types read the current state from the held Sdk's running dependencies and
 * return it in a new n8.e_2.
 */
package app.events;

import app.sdk.RunningDependencies;
import app.sdk.Sdk;
import app.state.CurrentState;

import java.util.ArrayList;

public final class SegmentEventMapper implements po.a_2 {
    public final int type;
    public final Object receiver;

    public SegmentEventMapper(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return "SegmentEventProcessor::mapToEventEntities - current segments: " + (ArrayList) this.receiver;
            default:
                Sdk sdk = (Sdk) this.receiver;
                // The running dependencies and their state are read on every call, so the result
                // reflects the moment of the call, not of construction.
                CurrentState value = (CurrentState) ((RunningDependencies) new n8.e_2(sdk.runningDependencies().get()).a).currentState.getValue();
                return new n8.e_2(value);
        }
    }
}
