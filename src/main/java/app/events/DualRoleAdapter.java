/*
 * Wraps one Function1 for two Rx roles. accept always treats the delegate as a UserAction. apply
 * uses variant to choose between a SegmentsPipelineMapper and a CompletableMapping. The delegate's
 * real type must match the role and variant, or a cast fails.
 */
package app.events;

import flows.CompletableMapping;
import functions.Function1;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import user.UserAction;

public final class DualRoleAdapter implements Function, Consumer {
    // Selects which of the merged lambdas this instance runs
    public final int variant;
    public final Function1 delegate;

    public DualRoleAdapter(int variant, Function1 delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object p1) {
        ((UserAction) delegate).invoke(p1);
    }

    @Override
    public Object apply(Object p1) {
        // Variant 0 needs a SegmentsPipelineMapper. Every other value is treated as a
        // CompletableMapping.
        switch (variant) {
            case 0:
                {
                    SegmentsPipelineMapper mapper = (SegmentsPipelineMapper) this.delegate;
                    return mapper.invoke(p1);
                }
            default:
                {
                    CompletableMapping mapping = (CompletableMapping) this.delegate;
                    return mapping.invoke(p1);
                }
        }
    }
}
