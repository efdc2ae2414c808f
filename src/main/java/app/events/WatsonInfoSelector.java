/*
 * Function chosen by variant. Variant 0 returns field a of a WatsonInformation. Other variants
 * apply SemanticsSetup to the given receiver and return Unit.
 */
package app.events;

import com.welredor.android.event.api.model.WatsonInformation;

import core.Unit;
import functions.Function1;
import semantics.SemanticsSetup;
import semantics.SemanticsReceiver;

public final class WatsonInfoSelector implements Function1 {
    // Selects which of the merged lambdas this instance runs
    public final int variant;

    public WatsonInfoSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    WatsonInformation information = (WatsonInformation) o;
                    return information.a;
                }
            default:
                // This changes the receiver in place. Its input must be a SemanticsReceiver, or
                // the cast throws.
                SemanticsSetup.apply((SemanticsReceiver) o);
                return Unit.INSTANCE;
        }
    }
}
