/*
 * Wraps a captured content function in MaterialTheme when invoked with a composer and changed
 * flags. The constructor takes the id between the two captured objects, so IconTinted's call puts
 * the Colors in f$0 and the content in f$1.
 */
package app.theme;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public ContentLambda(Object first, int classId, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.$r8$classId) {
            case 0:
                Colors colorScheme = (Colors) this.f$0;
                Function2 content = (Function2) this.f$1;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // The first argument is false only when changed & 3 equals 2; otherwise the theme
                // call runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // TextStyleDefaults.textStyle is a Shapes value and fills MaterialTheme's
                    // shapes slot.
                    MaterialThemeKt.MaterialTheme(colorScheme, AppTypographyHolder.appTypography, TextStyleDefaults.textStyle, content, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Other ids belonged to an unrelated merged lambda; none is created here.
                throw new IllegalStateException("unknown lambda id " + this.$r8$classId);
        }
    }
}
