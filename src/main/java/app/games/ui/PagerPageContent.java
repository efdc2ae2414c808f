package app.games.ui;

import ao.h0_2;

import com.google.android.gms.internal.cast.g1_2;

import f0.q1_2;

import j0.p0_2;

import java.util.Set;

import k2.x0_2;

import m2.c0_2$a;

import v0.m1_2;

import y0.n2_2;
import y0.q4_2;

import app.sports.viewmodel.DayState;
import app.sports.viewmodel.GamesUiState;

/**
 * Renders one page of the horizontal pager, which corresponds to the day at that page index.
 */
public final class PagerPageContent implements po.r_2 {
    public final GamesUiState state;
    public final po.l_2 onTitleClick;
    public final po.l_2 onItemClick;
    public final po.l_2 onAction;
    public final po.l_2 onLoad;

    public PagerPageContent(GamesUiState gamesUiState, po.l_2 onTitleClick, po.l_2 onItemClick, po.l_2 onAction, po.l_2 onLoad) {
        this.state = gamesUiState;
        this.onTitleClick = onTitleClick;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onLoad = onLoad;
    }

    @Override
    public final Object u(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        p0_2 HorizontalPager = (p0_2) scopeArg;
        int page = ((Number) pageArg).intValue();
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Number) changedArg).intValue();
        qo.k.g(HorizontalPager, "$this$HorizontalPager");
        GamesUiState uiState = this.state;
        // An index past the end of the day list gives null instead of throwing. This can happen
        // because the pager's page count is not tied to the list.
        zt.e_2 day = (zt.e_2) bo.y_2.Q(page, uiState.days);
        if (day == null) {
            // No day for this page yet: centered progress indicator
            composer.L(-1992089620);
            f0.c0_2 fillMaxSize = q1_2.c;
            x0_2 boxPolicy = f0.h_2.d(m1.c_2.a_2.e, false);
            int keyHash = Long.hashCode(composer.x());
            n2_2 localMap = composer.A();
            m1.h_2 boxModifier = m1.g_2.b(fillMaxSize, composer);
            m2.g_2.i0.getClass();
            c0_2$a constructor = m2.g_2.a_2.b_4;
            if (composer.v() == null) {
                r4.b_2.b();
                throw null;
            }
            composer.t();
            if (composer.o()) {
                composer.z(constructor);
            } else {
                composer.C();
            }
            q4_2.c(boxPolicy, m2.g_2.a_2.e_5, composer);
            q4_2.c(localMap, m2.g_2.a_2.d_4, composer);
            q4_2.a(composer, keyHash, m2.g_2.a_2.f);
            q4_2.b(composer, m2.g_2.a_2.g);
            q4_2.c(boxModifier, m2.g_2.a_2.c_4, composer);
            m1_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.J();
            composer.E();
        } else {
            composer.L(-1991755657);
            bu.b_2 formatter = bu.b_2.f;
            g1_2.f(formatter, "formatter");
            // Day states are looked up by the formatted date string, so the formatter has to match
            // the one used to fill that map.
            String dateKey = formatter.a(day);
            DayState storedState = uiState.dayStates.get(dateKey);
            // When no stored state exists for the day, a fresh default state is built for that
            // composition only, and nothing is written back.
            DayState dayState = storedState == null ? new DayState(14) : storedState;
            Set<String> selectedKeys = uiState.selectedKeys;
            po.l_2 onItemClick = this.onItemClick;
            // The callback is rebuilt only when the click handler or the date key changes.
            // Otherwise the remembered instance keeps its identity across recompositions.
            boolean changed = composer.K(onItemClick) | composer.K(dateKey);
            Object callback = composer.h();
            // Remember the click callback for this day's key
            if (changed || callback == y0.q_2.a_2.a) {
                callback = new StringCallbackAction(dateKey, onItemClick);
                composer.F(callback);
            }
            po.a_2 onDayClick = (po.a_2) callback;
            ScheduleScreens.DayContent(dayState, this.onTitleClick, selectedKeys, onDayClick, this.onAction, this.onLoad, composer, 0);
            composer.E();
        }
        return h0_2.a;
    }
}
