package f5;

/** Click of a news row (shrunk app lambda): hands the item to the open callback. */
public final class a_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.jvm.functions.Function1 callback;
    private final Object item;

    public a_2(kotlin.jvm.functions.Function1 callback, int kind, Object item) {
        this.callback = callback;
        this.item = item;
    }

    /**
     * Always returns Unit and drops the callback's result.
     */
    @Override
    public Object invoke() {
        // item is passed on as given, including null.
        callback.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
