/*
 * Adapts coroutine tasks to RxJava Completables and RxJava sources to channel-backed flows, scales
 * the alpha of a packed color, and supplies a flag value.
 */
package analytics;

import java.util.List;

public final class RxCoroutineBridge implements FlagValueProvider {
    public static final RxCoroutineBridge INSTANCE = new RxCoroutineBridge();

    public static final io.reactivex.internal.operators.completable.a_2 toCompletable(coroutines.CoroutineTask task, coroutinecontext.ExecutionContext context) {
        rxbridge.CompletableBlock block = new rxbridge.CompletableBlock(task, null);

        // A context that already holds a job is rejected with IllegalArgumentException, since the
        // Completable's lifecycle is driven by its Disposable; the block is built before this
        // check runs.
        if (context.get(coroutines.JobHandle.Key.INSTANCE) != null) {
            throw new IllegalArgumentException(("Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had " + context).toString());
        }

        rxbridge.CompletableStarter starter = new rxbridge.CompletableStarter(context, block);

        return new io.reactivex.internal.operators.completable.a_2(starter);
    }

    public static final flow.ChannelFlowBuilder toFlow(io.reactivex.q_2 source) {
        coroutinecontext.EmptyExecutionContext emptyContext = coroutinecontext.EmptyExecutionContext.INSTANCE;

        rxbridge.ObservableCollector collector = new rxbridge.ObservableCollector(source, null);

        channels.OverflowStrategy strategy = channels.OverflowStrategy.SUSPEND;

        // The flow collects the source in the empty context and uses SUSPEND as its overflow
        // strategy.
        return new flow.ChannelFlowBuilder(collector, emptyContext, -2, strategy);
    }

    public static final long scaleAlpha(long color, float factor) {
        boolean isNaN = Float.isNaN(factor);

        // NaN or a factor of 1 or more returns the color unchanged; otherwise alpha is multiplied,
        // e.g. alpha 0.8 with factor 0.5 gives 0.4.
        if (isNaN || factor >= 1.0f) {

            return color;
        }

        return ui.PackedColor.copyWithAlpha(color, ui.PackedColor.alpha(color) * factor);
    }

    @Override // analytics.FlagValueProvider
    public Object getValue() {
        List flags = FlagRegistry.allFlags;
        return (int) com.google.android.gms.internal.measurement.oc_2.c.get().u();
    }
}
