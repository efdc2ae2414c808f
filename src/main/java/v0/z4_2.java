package v0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** LocalTypography under its shrunk name: reading it gives the current typography as a y4_2. */
public final class z4_2 {
    /**
     * This is only a default: when nothing provides this local, each read wraps the current
     * LocalTypography in a new y4_2.
     */
    public static final CompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new y4_2((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
