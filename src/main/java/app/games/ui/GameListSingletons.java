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

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shared composable lambdas created once when the class loads.
 */
public final class GameListSingletons {
    public static final ComposableLambda actionContent;
    public static final ComposableLambda bodyContent;
    public static final ComposableLambda headerContent;

    static {
        headerContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-225743979, false, new GameTitleContent());
        bodyContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1841264081, false, new ScreenBackground());
        actionContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-56382027, false, new TryAgainButton());
    }
}
