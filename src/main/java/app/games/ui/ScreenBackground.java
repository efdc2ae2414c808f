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
import app.games.theme.AppColors;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;




import androidx.compose.runtime.Composer;

/**
 * Logic: Renders the bar with colors that depend on the dark theme setting.
 */
public final class ScreenBackground implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Skips the whole bar when the flags say nothing changed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long background;
            if (a0.s0_2.l(composer)) {
                background = t1.w0_2.b;
            } else {
                background = AppColors.topBarLight;
            }
            long contentColor = t1.w0_2.c;
            // The title, navigation and action icons take the content color; 16 (unspecified) keeps
            // the default scrolled container color.
            v0.ShimsKt.topAppBar(GameListSingletons.headerContent, background, 16L, contentColor, contentColor, contentColor, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
