/*
 * Composable body that emits a layout node holding the permission status content, given an
 * o0_2(1.0f, true) modifier and false, followed by the continue screen bound to onContinue. The
 * body runs only when composer.D allows it; otherwise composer.w() is called and nothing is
 * emitted.
 */
package app.menu;

import ao.h0_2;

import f0.o0_2;

import m2.c0_2$a;

import y0.n2_2;
import y0.q4_2;

public final class ColumnContent implements po.p_2 {

    public final fn.a_2 status;

    public final AboutViewModel viewModel;

    public final po.a_2 onContinue;

    public ColumnContent(fn.a_2 status, AboutViewModel aboutViewModel, po.a_2 onContinue) {
        this.status = status;
        this.viewModel = aboutViewModel;
        this.onContinue = onContinue;
    }

    @Override  // po.p_2
    public final Object z(Object obj, Object obj2) {
        y0.q_2 composer = (y0.q_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is false only when the low two flag bits equal 2, so flags of 3 or 0
        // give true.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            f0.v_2 measurePolicy = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.x());
            n2_2 locals = composer.A();
            // Unlike ButtonRowContent, the node's modifier starts from the base m1.h_2.a_2.a with
            // no padding.
            m1.h_2 modifier = m1.g_2.b(m1.h_2.a_2.a, composer);
            m2.g_2.i0.getClass();
            c0_2$a factory = m2.g_2.a_2.b_4;
            // A null composer.v() leads to r4.b_2.b() and a null throw, so no node is emitted.
            if (composer.v() == null) {
                r4.b_2.b();
                throw null;
            }
            // Emit the layout node, then apply its policy, locals, key and modifier
            composer.t();
            if (composer.o()) {
                composer.z(factory);
            } else {
                composer.C();
            }
            q4_2.c(measurePolicy, m2.g_2.a_2.e_5, composer);
            q4_2.c(locals, m2.g_2.a_2.d_4, composer);
            q4_2.a(composer, hashCode, m2.g_2.a_2.f);
            q4_2.b(composer, m2.g_2.a_2.g);
            q4_2.c(modifier, m2.g_2.a_2.c_4, composer);
            if (!(1.0f > 0.0d)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // The status content comes first, with false as its fourth argument, and
            // continueScreen follows; swapping the two calls changes their emitted order.
            PushPermissionScreensKt.permissionStatusContent(new o0_2(1.0f, true), this.status, this.viewModel, false, composer, 3072);
            PushPermissionScreensKt.continueScreen(this.onContinue, composer, 0);
            composer.J();
        } else {
            composer.w();
        }
        return h0_2.a;
    }
}
