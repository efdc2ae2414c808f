package aboutapp.ui;

import k2.v0_2;

import q0.f5_2;

/**
 * Draws the text of a string resource in the given colour.
 */
public final class TextLambda implements po.p_2 {
    public final int $textId;
    public final long $textColor;

    public TextLambda(int textId, long textColor) {
        this.$textId = textId;
        this.$textColor = textColor;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        int changed = (Integer) o1;
        // Equal to 2 means nothing changed, and the text is left as drawn.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            f5_2.b(v0_2.b(this.$textId, composer), null, this.$textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
