/*
 * Variant 0 maps an EventEntity to its name. Any other variant ignores its input and builds a new
 * transition from a tween spec on every call.
 */
package app.events;

import animation.Transitions;
import entities.EventEntity;
import functions.Function1;
import motion.AnimationSpecs;

public final class ReadinessSelector implements Function1 {
    // Selects which of the merged lambdas this instance runs
    public final int variant;

    public ReadinessSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    EventEntity event = (EventEntity) o;
                    return event.name;
                }
            default:
                // The argument is not read, so this works for any input, including null.
                return Transitions.fromSpec(2, AnimationSpecs.tween(700, 6, null));
        }
    }
}
