/*
 * Depending on D for the passed bits, either calls w() or lays out a column. The column holds a
 * header chosen by enabled, followed by the category filter for the stored items and callback.
 */
package app.menu;

import ao.h0_2;

import java.util.List;

import m2.c0_2$a;

import y0.n2_2;
import y0.q4_2;

public final class StatusContent implements po.p_2 {
    public final PushActions callback;
    public final boolean enabled;
    public final List items;

    public StatusContent(boolean enabled, List items, PushActions callback) {
        this.enabled = enabled;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        int changed = (Integer) o1;
        if (!composer.D(changed & 1, (changed & 3) != 2)) {
            composer.w();
        } else {
            f0.v_2 columnPolicy = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.m, composer, 0);
            // Unlike the screen functions, this reads the composer through methods (x(), A(), o())
            // rather than fields.
            int hashCode = Long.hashCode(composer.x());
            n2_2 localMap = composer.A();
            m1.h_2 materialized = m1.g_2.b(m1.h_2.a_2.a, composer);
            c0_2$a factory = m2.g_2.a_2.b_4;
            // A null from v() runs r4.b_2.b() and then throw null, so the method ends with a
            // NullPointerException if that call returns.
            if (composer.v() == null) {
                r4.b_2.b();
                throw null;
            }
            composer.t();
            if (composer.o()) {
                composer.z(factory);
            } else {
                composer.C();
            }
            q4_2.c(columnPolicy, m2.g_2.a_2.e_5, composer);
            q4_2.c(localMap, m2.g_2.a_2.d_4, composer);
            q4_2.a(composer, hashCode, m2.g_2.a_2.f);
            q4_2.b(composer, m2.g_2.a_2.g);
            q4_2.c(materialized, m2.g_2.a_2.c_4, composer);
            // enabled picks NotificationSettingsHeader, otherwise PushOptions. Each header sits
            // between an L call with its own key and E(), and both get flags 0.
            if (this.enabled) {
                composer.L(1955110183);
                MenuScreensKt.NotificationSettingsHeader(0, composer);
                composer.E();
            } else {
                composer.L(1955175841);
                MenuScreensKt.PushOptions(0, composer);
                composer.E();
            }
            // The filter comes after either header and before the closing J(), so it is always the
            // column's last child.
            MenuScreensKt.CategoryFilter(this.items, this.callback, composer, 0);
            composer.J();
        }
        return h0_2.a;
    }
}
