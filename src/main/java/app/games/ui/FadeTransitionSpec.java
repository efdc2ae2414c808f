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

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentKt;
import x.b1_2;

import y.o_2;

/**
 * Logic: Builds the fade-in / fade-out transition for animated content.
 */
public final class FadeTransitionSpec implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) o, "$this$AnimatedContent");
        // Fades in over 250 ms and out over 200 ms, so the old content leaves first.
        return AnimatedContentKt.togetherWith(b1_2.b(2, o_2.c(250, 6, null)), b1_2.c(2, o_2.c(200, 6, null)));
    }
}
