package v0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** LocalColorScheme under its shrunk name: reading it gives the current color scheme as a u_2. */
public final class v_2 {
    /**
     * This is only a default: when nothing provides this local, each read wraps the current
     * LocalColorScheme in a new u_2.
     */
    public static final CompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new u_2((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
