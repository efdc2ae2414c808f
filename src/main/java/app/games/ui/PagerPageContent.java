/*
 * Draws one page of the day pager. The page index picks a date from uiState.days. If there is no
 * date for that index, a centred box with an m1_2.a indicator is shown. Otherwise the date becomes
 * an ISO yyyy-MM-dd key, which picks that day's DayState and builds a remembered click callback
 * bound to the key. It then calls ScheduleScreens.DayContent. Each branch sits in its own replace
 * group, so switching between them swaps their slot contents instead of mixing them.
 */
package app.games.ui;

import androidx.compose.runtime.*;
import androidx.compose.ui.node.ComposeUiNode;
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


import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import f0.q1_2;

import androidx.compose.foundation.pager.PagerScope;

import java.util.Set;



import v0.m1_2;

import y0.q4_2;

import app.sports.viewmodel.DayState;
import app.sports.viewmodel.GamesUiState;

public final class PagerPageContent implements Function4 {
    public final GamesUiState state;
    /**
     * Passed straight to DayContent, while onItemClick is first wrapped with the day key.
     */
    public final Function1 onTitleClick;
    public final Function1 onItemClick;
    public final Function1 onAction;
    public final Function1 onLoad;

    public PagerPageContent(GamesUiState gamesUiState, Function1 onTitleClick, Function1 onItemClick, Function1 onAction, Function1 onLoad) {
        this.state = gamesUiState;
        this.onTitleClick = onTitleClick;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onLoad = onLoad;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope HorizontalPager = (PagerScope) scopeArg;
        // Zero-based page index supplied by the pager.
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
        GamesUiState uiState = this.state;
        // getOrNull yields null for any index outside days. For example, page 3 with three days
        // (indices 0–2) gives null, as does every page while days is empty.
        LocalDate day = kotlin.collections.CollectionsKt.getOrNull(uiState.days, page);
        if (day == null) {
            // No day for this page yet: centered progress indicator
            composer.startReplaceGroup(-1992089620);
            Modifier fillMaxSize = q1_2.c;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            q4_2.c(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            q4_2.c(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            q4_2.a(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            q4_2.b(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            q4_2.c(boxModifier, ComposeUiNode.Companion.getSetModifier(), composer);
            m1_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1991755657);
            DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
            Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
            // The same ISO_LOCAL_DATE text must be used as the key when dayStates is filled, or
            // every lookup misses.
            String dateKey = formatter.format(day);
            DayState storedState = uiState.dayStates.get(dateKey);
            // A missing entry gives a fresh DayState on each composition; it is not stored back
            // into the map.
            DayState dayState = storedState == null ? new DayState() : storedState;
            // The whole loadingGameIds set is passed for every day, not filtered by dateKey.
            Set<String> selectedKeys = uiState.loadingGameIds;
            Function1 onItemClick = this.onItemClick;
            // The non-short-circuit | makes sure both changed calls always run, so each records
            // its value in the slot table even when the first already reports a change.
            boolean changed = composer.changed(onItemClick) | composer.changed(dateKey);
            Object callback = composer.rememberedValue();
            // Remember the click callback for this day's key
            if (changed || callback == Composer.Companion.getEmpty()) {
                callback = new StringCallbackAction(dateKey, onItemClick);
                composer.updateRememberedValue(callback);
            }
            Function0 onDayClick = (Function0) callback;
            // Flags of 0 leave every argument's change status for DayContent to work out itself.
            ScheduleScreens.DayContent(dayState, this.onTitleClick, selectedKeys, onDayClick, this.onAction, this.onLoad, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
