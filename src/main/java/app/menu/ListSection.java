/*
 * When invoked with a composer as its first argument, it calls MenuScreensKt.CategoryFilter with
 * the stored items and callback and the flags from kf.c_2.g(1). The second argument is ignored.
 */
package app.menu;

import ao.h0_2;

import java.util.List;

public final class ListSection implements po.p_2 {
    public final PushActions callback;
    public final List items;

    public ListSection(List items, PushActions callback, int changed) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        int flags = kf.c_2.g(1);
        MenuScreensKt.CategoryFilter(this.items, this.callback, composer, flags);
        return h0_2.a;
    }
}
