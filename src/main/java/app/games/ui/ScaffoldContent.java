/*
 * Composable lambda that passes the captured SnackbarHostState to x2_2.b. It skips its body when
 * the change bits allow it.
 */
package app.games.ui;

import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;


import v0.x2_2;
import androidx.compose.material3.SnackbarHostState;

public final class ScaffoldContent implements Function2 {
    public final SnackbarHostState scaffoldState;

    public ScaffoldContent(final SnackbarHostState scaffoldState) {
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int n = (Integer) o2;
        // When the low two bits of n equal 2, shouldExecute may return false, and skipToGroupEnd
        // then keeps the previous output. For example, n = 2 skips when the composer permits it,
        // while n = 3 always runs the body.
        if (composer.shouldExecute((n & 0x3) != 0x2, n & 1)) {
            x2_2.b(this.scaffoldState, null, null, composer, 6);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
