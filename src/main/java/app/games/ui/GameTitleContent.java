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


import k2.v0_2;


import kotlin.jvm.functions.Function2;


import v0.t4_2;

import androidx.compose.runtime.Composer;

/**
 * Logic: Handles Header Title Text.
 */
public final class GameTitleContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Bit 0 and the low two bits of the flags decide whether to render or skip this group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Renders the games title string using the theme content color.
            t4_2.b(v0_2.b(R.string.jogos, composer), null, 16L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
