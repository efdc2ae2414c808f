package app.games.ui;

import ao.Unit;

import j0.TabPagerState;

import java.util.List;

import m1.TabIndicatorLambda;

import po.Function3;

import qo.Intrinsics;

import t1.Defaults;

import v0.TabIndicatorDefaults;
import v0.TabIndicatorModifier;
import v0.TabPosition;

import y0.Composer;

/**
 * Logic: Handles Tab Color Indicator.
 */
public final class TabIndicatorContent implements Function3 {
    public final TabPagerState pagerState;

    public TabIndicatorContent(TabPagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        List tabPositions = (List) o;
        Composer composer2 = (Composer) o1;
        ((Integer) o2).intValue();
        Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
        TabIndicatorDefaults tabIndicatorDefaults = TabIndicatorDefaults.INSTANCE;
        // Throws if the current page has no matching tab position.
        TabPosition tabPosition = (TabPosition) tabPositions.get(this.pagerState.getCurrentPage());
        TabIndicatorModifier indicatorModifier = new TabIndicatorModifier(tabPosition);
        tabIndicatorDefaults.indicator(new TabIndicatorLambda(indicatorModifier), 0.0F, Defaults.COLOR_UNSPECIFIED, composer2, 384, 2);
        return Unit.INSTANCE;
    }
}
