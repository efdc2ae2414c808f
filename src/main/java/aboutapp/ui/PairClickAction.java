/*
 * A zero-argument function that hands its stored Pair to the stored one-argument callback and
 * returns Unit, so an action can carry a bound item.
 */
package aboutapp.ui;

public final class PairClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.Pair item;

    public PairClickAction(kotlin.jvm.functions.Function1 callback, kotlin.Pair item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
