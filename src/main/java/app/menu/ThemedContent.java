/*
 * Composable body with two forms, chosen by the constructor used. Kind 0 holds three callbacks and
 * shows notificationPromptScreen. Kind 1 holds a colour state, padding and content and renders
 * them through y0.i0_2.a. The fields are cast according to kind, so each constructor's arguments
 * must match its branch.
 */
package app.menu;

import ao.h0_2;

import f0.d1_2;

import q0.i0_2;

import t1.w0_2;

import y0.l4_2;

public final class ThemedContent implements po.p_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final ao.g_2 third;

    public ThemedContent(po.a_2 first, po.a_2 second, po.a_2 third, int i) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override  // po.p_2
    public final Object z(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                po.a_2 firstAction = (po.a_2) this.first;
                po.a_2 secondAction = (po.a_2) this.second;
                po.a_2 thirdAction = (po.a_2) this.third;
                y0.q_2 composer = (y0.q_2) obj;
                ((Number) obj2).getClass();
                PushPermissionScreensKt.notificationPromptScreen(firstAction, secondAction, thirdAction, composer, kf.c_2.g(1));
                break;
            // Any kind other than 0 takes this branch, and only the second constructor sets such a
            // value.
            default:
                l4_2 colorState = (l4_2) this.first;
                d1_2 padding = (d1_2) this.second;
                g1.f_2 content = (g1.f_2) this.third;
                y0.q_2 themedComposer = (y0.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                if (themedComposer.D(intValue & 1, (intValue & 3) != 2)) {
                    // Reads the current colour value from colorState on each run, wraps it through
                    // w0_2.d and i0_2.a.a, and passes the padding and content in a q0.p_2 lambda
                    // keyed -869936862.
                    y0.i0_2.a(i0_2.a.a(w0_2.d(((w0_2) colorState.getValue()).a)), g1.g_2.b(-869936862, new q0.p_2(padding, content), themedComposer),
                            themedComposer, 56);
                } else {
                    themedComposer.w();
                }
                break;
        }
        return h0_2.a;
    }

    public ThemedContent(l4_2 colorState, d1_2 padding, g1.f_2 content) {
        this.kind = 1;
        this.first = colorState;
        this.second = padding;
        this.third = content;
    }
}
