package aboutapp.ui;

import y0.v1_2;

/**
 * Calls onClick on every tap and onFifthClick on every fifth, then sets the counter back to 0.
 */
public final class EveryFifthClick implements po.a_2 {
    public final po.a_2 $onClick;
    public final po.a_2 $onFifthClick;
    public final v1_2 $openSupportCounter$delegate;

    public EveryFifthClick(po.a_2 onClick, po.a_2 onFifthClick, v1_2 openSupportCounter) {
        this.$onClick = onClick;
        this.$onFifthClick = onFifthClick;
        this.$openSupportCounter$delegate = openSupportCounter;
    }

    @Override
    public final Object a() {
        v1_2 counter = this.$openSupportCounter$delegate;
        counter.setValue(((Number) counter.getValue()).intValue() + 1);
        this.$onClick.a();
        // The counter is raised before onClick and checked after it, so taps 5, 10, … fire; a
        // counter pushed past 5 from elsewhere never fires again.
        if (((Number) counter.getValue()).intValue() == 5) {
            this.$onFifthClick.a();
            counter.setValue(0);
        }
        return ao.h0_2.a;
    }
}
