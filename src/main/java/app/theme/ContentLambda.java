package app.theme;

import ao.h0_2;

import bo.i0_2;

import engine.g5_2;
import engine.p4_2;

import java.util.ArrayList;

import po.p_2;

import q0.s_2;

import qo.k;

import y0.q_2;

/**
 * One class serves two lambdas, chosen by the class id; the meaning of f$0 and f$1 depends on that
 * id.
 */
public final class ContentLambda implements p_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public ContentLambda(Object first, int classId, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // po.p_2
    public final Object z(Object first, Object second) {
        switch (this.$r8$classId) {
            case 0:
                s_2 colorScheme = (s_2) this.f$0;
                g1.f_2 content = (g1.f_2) this.f$1;
                q_2 composer = (q_2) first;
                int changed = ((Integer) second).intValue();
                // The theme content is skipped only when nothing changed and the composer allows
                // skipping.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    c0.e_2.c(colorScheme, AppTypographyHolder.appTypography, TextStyleDefaults.textStyle, content, composer, 432);
                } else {
                    composer.w();
                }
                return h0_2.a;
            default:
                xl.p_2 holder = (xl.p_2) this.f$0;
                ArrayList events = (ArrayList) this.f$1;
                p4_2 handler = (p4_2) first;
                g5_2 userState = (g5_2) second;
                k.g(handler, "e");
                k.g(userState, "us");
                al.g_2 listener = holder.e;
                // Events are logged and the listener notified only when a listener is set; the
                // handler result is returned either way.
                if (listener != null) {
                    i0_2.d(new ao.q_2<>("events", holder.g.f(events)));
                    listener.a();
                }
                return handler.c(userState, events);
        }
    }
}
