/*
 * Builds one shared Typography at class load from a family of the regular, semibold, bold and
 * light opensans fonts and three text styles. Only the regular font gets a null weight. The 34
 * style reuses the semibold weight with 0.25 spacing, and the 16 and 12 styles use the normal
 * weight with 0 spacing.
 */
package app.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import com.r7.r7.R;

import static z2.ShimsKt.font;

public final class AppTypographyHolder {
    public static final Typography appTypography;

    static {
        Font regularFont = font(R.font.opensans_regular, null);
        FontWeight semiBoldWeight = FontWeight.Companion.getSemiBold();
        Font[] fonts = {regularFont, font(R.font.opensans_semibold, semiBoldWeight), font(R.font.opensans_bold, FontWeight.Companion.getBold()),
                font(R.font.opensans_light, FontWeight.Companion.getLight())};
        FontFamily fontFamily = FontFamilyKt.FontFamily(fonts);
        FontWeight bodyWeight = FontWeight.Companion.getNormal();
        float smallSize = 12;
        TextStyle smallStyle = w2.ShimsKt.textStyle(smallSize, bodyWeight, 0);
        float largeSize = 34;
        float largeSpacing = 0.25f;
        TextStyle largeStyle = w2.ShimsKt.textStyle(largeSize, semiBoldWeight, largeSpacing);
        float mediumSize = 16;
        TextStyle mediumStyle = w2.ShimsKt.textStyle(mediumSize, bodyWeight, 0);
        // The styles follow the family in the order large, medium, small, not in the order they
        // were built.
        appTypography = q0.ShimsKt.typography(fontFamily, largeStyle, mediumStyle, smallStyle);
    }
}
