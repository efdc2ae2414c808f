/*
 * Shows the string resource textId in the stored color through q0.ShimsKt.text, or skips to the
 * group end when shouldExecute returns false.
 */
package aboutapp.ui;

import androidx.compose.ui.res.StringResources_androidKt;


public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final int $textId;
    public final long $textColor;

    public TextLambda(int textId, long textColor) {
        this.$textId = textId;
        this.$textColor = textColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // The first argument is false only when changed & 3 equals 2, for example changed 2 or 6.
        // Bit 0 goes in as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            q0.ShimsKt.text(StringResources_androidKt.stringResource(this.$textId, composer, 0), null, this.$textColor, null, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
