/*
 * Composable body that emits a layout node inside the given padding and fills it with a
 * Personalize menu button and a Configure menu button, each wired to its own callback. The flags
 * decide whether the body runs or composer.w() is called instead.
 */
package app.menu;

import ao.h0_2;

import aboutapp.ui.MenuItemKt;

import com.r7.r7.R;

import f0.b1_2;
import f0.d1_2;

import m2.c0_2$a;

import q0.z0_2;

import y0.n2_2;
import y0.q4_2;

public final class ButtonRowContent implements po.q_2 {

    public final po.a_2 onPersonalize;

    public final po.a_2 onConfigure;

    public ButtonRowContent(po.a_2 onPersonalize, po.a_2 onConfigure) {
        this.onPersonalize = onPersonalize;
        this.onConfigure = onConfigure;
    }

    @Override  // po.q_2
    public final Object j(Object obj, Object obj2, Object obj3) {
        d1_2 padding = (d1_2) obj;
        y0.q_2 composer = (y0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the low two flag bits are clear, 4 or 2 is ORed in according to
        // composer.K(padding), so flags of 0 become 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(padding) ? 4 : 2;
        }
        // The second argument is false only when the flags masked by 19 equal 18, for example
        // flags of 18 itself.
        if (composer.D(intValue & 1, (intValue & 19) != 18)) {
            m1.h_2 paddedModifier = b1_2.b(m1.h_2.a_2.a, padding);
            f0.v_2 measurePolicy = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.x());
            n2_2 locals = composer.A();
            m1.h_2 modifier = m1.g_2.b(paddedModifier, composer);
            m2.g_2.i0.getClass();
            c0_2$a factory = m2.g_2.a_2.b_4;
            // A null result from composer.v() ends here: r4.b_2.b() is called, and the null throw
            // raises a NullPointerException if that call returns.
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
            // The calls run in this order: the Personalize button, a z0_2.a call with default
            // arguments, then the Configure button.
            MenuItemKt.menuButton(R.string.personalize, null, null, true, this.onPersonalize, null, composer, 3072, 38);
            z0_2.a(null, 0L, 0.0f, 0.0f, composer, 0, 15);
            MenuItemKt.menuButton(R.string.configure, null, null, true, this.onConfigure, null, composer, 3072, 38);
            composer.J();
        } else {
            composer.w();
        }
        return h0_2.a;
    }
}
