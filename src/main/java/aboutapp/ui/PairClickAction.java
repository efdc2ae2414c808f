package aboutapp.ui;

/**
 * Adapts a one-argument callback into a no-argument action bound to a fixed item.
 */
public final class PairClickAction implements po.a_2 {
    public final po.l_2 callback;
    public final ao.q_2 item;

    public PairClickAction(po.l_2 callback, ao.q_2 item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object a() {
        // Passes the captured pair to the callback each time it is invoked, and returns Unit.
        callback.invoke(item);
        return ao.h0_2.a;
    }
}
