package app.menu;

import ao.h0_2;

import com.r7.r7.R;

import java.util.Locale;

import k2.v0_2;

import q0.f5_2;
import q0.g5_2;
import q0.i5_2;

import w2.q1_2;

/**
 * Composable body drawing the skip label upper-cased with Locale.ROOT, so the text does not change
 * with the device locale.
 */
public final class SkipButtonContent implements po.q_2 {
    @Override  // po.q_2
    public final Object j(Object obj, Object obj2, Object obj3) {
        y0.q_2 composer = (y0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skip recomposition when the parameters are unchanged
        if (composer.D(intValue & 1, (intValue & 17) != 16)) {
            String str = v0_2.b(R.string.skip, composer).toUpperCase(Locale.ROOT);
            f5_2.b(str, null, ((q0.s_2) composer.B(q0.u_2.a)).b(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    q1_2.a(((g5_2) composer.B(i5_2.b)).i, 0L, z2.z_2.i, null, 0L, 0L, null, null, 16777211), composer, 0, 0, 65530);
        } else {
            composer.w();
        }
        return h0_2.a;
    }
}
