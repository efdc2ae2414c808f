/*
 * Composable lambda body that draws the upper-cased skip string, coloured with onBackground from
 * the current theme colours and styled with the theme's button typography at semi-bold weight.
 * When the composer reports nothing to run, it skips to the group end and keeps what was emitted
 * before.
 */
package app.menu;

import kotlin.Unit;

import com.r7.r7.R;

import java.util.Locale;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;


public final class SkipButtonContent implements kotlin.jvm.functions.Function3 {
    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skip recomposition when the parameters are unchanged
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Locale.ROOT keeps the upper-casing independent of the device language, so letters
            // such as i map the same way on every device.
            String str = StringResources_androidKt.stringResource(R.string.skip, composer, 0).toUpperCase(Locale.ROOT);
            // Colours and typography are read from the composition locals on each run, so a theme
            // change reaches this text.
            q0.ShimsKt.text(str, null, q0.ShimsKt.onBackground((Colors) composer.consume(ColorsKt.getLocalColors())),
                    w2.ShimsKt.withWeight(((Typography) composer.consume(TypographyKt.getLocalTypography())).getButton(), FontWeight.Companion.getSemiBold()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
