package app.theme;

import q0.o3_2;

public final class TextStyleDefaults {
    /**
     * Style built from three size values in the order 3, 4 and 0.
     */
    public static final o3_2 textStyle = new o3_2(m0.f_2.a(3), m0.f_2.a(4), m0.f_2.a(0));
}
