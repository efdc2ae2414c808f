/*
 * Has two behaviours chosen by kind. Kind 0 calls MenuScreensKt.NotificationSettingsHeader with
 * the flags from kf.c_2.g(1). Any other kind tests the changed bits passed as the second argument
 * and calls w() when D returns false.
 */
package app.menu;

import ao.h0_2;

public final class PreviewTwoLambda implements po.p_2 {
    // 0 renders the enabled status icon, 1 only skips when nothing changed
    public final int kind;

    public PreviewTwoLambda() {
        this.kind = 1;
    }

    @Override
    public final Object z(Object o, Object o1) {
        int kind = this.kind;
        y0.q_2 composer = (y0.q_2) o;
        Integer changed = (Integer) o1;
        switch (kind) {
            case 0:
                MenuScreensKt.NotificationSettingsHeader(kf.c_2.g(1), composer);
                return h0_2.a;
            default:
                // The second argument must be a non-null Integer, or unboxing here throws.
                int flags = changed;
                if (!composer.D(flags & 1, (flags & 3) != 2)) {
                    composer.w();
                }
                return h0_2.a;
        }
    }

    /**
     * The int argument is ignored; choosing this constructor over the no-argument one is what
     * gives kind 0.
     */
    public PreviewTwoLambda(int i) {
        this.kind = 0;
    }
}
