/*
 * Renders a TextOrBadgeContent built from the stored shape and color inside a z1_2.a call with the
 * stored click action, or calls w() when the D check returns false.
 */
package aboutapp.ui;

import app.sports.ui.TextOrBadgeContent;
import q0.z1_2;

public final class StyledContentLambda implements po.p_2 {
    public final po.a_2 onClick;
    public final z1.d_2 shape;
    public final long color;

    public StyledContentLambda(po.a_2 onClick, z1.d_2 shape, long color) {
        this.onClick = onClick;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        int changed = (Integer) o1;
        // The second argument is false only when changed & 3 equals 2, as with changed 6.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            g1.f_2 content = g1.g_2.b(2135955356, new TextOrBadgeContent(this.shape, this.color, 1), composer);
            z1_2.a(this.onClick, null, false, content, composer, 24576);
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
