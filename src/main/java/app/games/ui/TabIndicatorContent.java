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

import androidx.compose.foundation.pager.PagerState;

import java.util.List;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.material3.TabPosition;

import androidx.compose.runtime.Composer;

/**
 * Logic: Handles Tab Color Indicator.
 */
public final class TabIndicatorContent implements Function3 {
    public final PagerState pagerState;

    public TabIndicatorContent(PagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        List tabPositions = (List) o;
        Composer composer2 = (Composer) o1;
        ((Integer) o2).intValue();
        Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
        // Throws if the current page has no matching tab position.
        TabPosition tabPosition = (TabPosition) tabPositions.get(this.pagerState.getCurrentPage());
        v0.ShimsKt.tabIndicator(tabPosition, 16L, composer2, 384);
        return Unit.INSTANCE;
    }
}
