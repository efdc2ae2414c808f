package app.theme;

import bo.o_2;

import com.google.android.gms.internal.cast.c6_2;
import com.r7.r7.R;

import le.r_2;

import q0.g5_2;

import w2.q1_2;

import z2.i0_2;
import z2.m_2;
import z2.z_2;

public final class AppTypographyHolder {
    public static final g5_2 appTypography;

    static {
        // Regular font plus semibold, bold and light variants form one family, so weights resolve
        // within it.
        i0_2 regularFont = r_2.a(R.font.opensans_regular, null, 14);
        z_2 semiBoldWeight = z_2.i;
        m_2[] fonts = {regularFont, r_2.a(R.font.opensans_semibold, semiBoldWeight, 12), r_2.a(R.font.opensans_bold, z_2.j, 12),
                r_2.a(R.font.opensans_light, z_2.f, 12)};
        z2.r_2 fontFamily = new z2.r_2(o_2.b(fonts));
        z_2 bodyWeight = z_2.g;
        long smallSize = c6_2.b(12);
        q1_2 smallStyle = new q1_2(smallSize, bodyWeight, 0L, 16777209);
        long largeSize = c6_2.b(34);
        // The large style adds 0.25 letter spacing; the two smaller styles use none.
        long largeSpacing = c6_2.a(0.25d);
        q1_2 largeStyle = new q1_2(largeSize, semiBoldWeight, largeSpacing, 16777081);
        long mediumSize = c6_2.b(16);
        q1_2 mediumStyle = new q1_2(mediumSize, bodyWeight, 0L, 16777209);
        // The style masks mark which typography slots take these styles; the rest keep their
        // defaults.
        appTypography = new g5_2(fontFamily, largeStyle, mediumStyle, smallStyle, 12238);
    }
}
