package about.screen;

import ao.h0_2;

import g6.v0_2;

/**
 * Callback that navigates back one destination in the about nav graph.
 */
public final class PopBackStackAction implements po.a_2 {
    public final v0_2 $navigator;

    public PopBackStackAction(v0_2 navigator) {
        this.$navigator = navigator;
    }

    @Override
    public final Object a() {
        this.$navigator.d();
        return h0_2.a;
    }
}
