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

import kotlin.Unit;

import com.r7.r7.R;

import androidx.compose.foundation.layout.RowScope;

import k2.v0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import v0.t4_2;

import androidx.compose.runtime.Composer;

/**
 * Logic: Handles Button Content for Try Again UI.
 */
public final class TryAgainButton implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope $this$Button = (RowScope) o;
        Composer composer2 = (Composer) o1;
        int intValue = (Integer) o2;
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Mask 17 differs from other lambdas because this one takes an extra scope argument.
        if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            t4_2.b(v0_2.b(R.string.try_again, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
