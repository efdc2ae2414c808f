/*
 * Lays out the body of a scaffold-style screen from the PaddingValues it receives. It builds a Box
 * that fills the size and is padded by those values, then a Column, then an inner Column. The
 * inner Column holds x.b1_2.a, which gets whether any days exist and a VisibilityContent lambda,
 * and then j0.d0_2.a with a PagerPageContent lambda per page. One PagerState and one
 * CoroutineScope are shared by the tab content and the pages, so both follow the same current
 * page.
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


import f0.b1_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;
import f0.q1_2;

import java.util.Collection;



import x.j0_2;

import y0.q4_2;

import app.sports.viewmodel.GamesUiState;

public final class HomeScreenContent implements Function3 {
    public final Modifier modifier;
    public final GamesUiState state;
    /**
     * Shared with VisibilityContent and the j0.d0_2.a call, so both read the same page.
     */
    public final PagerState scaffoldState;
    public final CoroutineScope coroutineScope;
    /**
     * These four callbacks go to PagerPageContent in this order, where they become onTitleClick,
     * onItemClick, onAction and onLoad; the names do not line up, so the order is what matters.
     */
    public final Function1 onItemClick;
    public final Function1 onRetry;
    public final Function1 onSettings;
    public final Function1 onRefresh;

    public HomeScreenContent(Modifier modifier, GamesUiState state, PagerState scaffoldState, CoroutineScope coroutineScope, Function1 onItemClick, Function1 onRetry, Function1 onSettings, Function1 onRefresh) {
        this.modifier = modifier;
        this.state = state;
        this.scaffoldState = scaffoldState;
        this.coroutineScope = coroutineScope;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onSettings = onSettings;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues it = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // If bits 1–2 are clear, the caller has not said whether the padding changed, so
        // composer.changed decides: 4 means changed and 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(it) ? 4 : 2;
        }
        // Body runs unless the masked flags equal 18. For example, 18 (padding unchanged, 2, plus
        // 16) skips, while 20 (changed, 4, plus 16) masks to 16 and runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Outer box: full size, padded by the scaffold insets
            Modifier fillMaxSize = q1_2.c;
            // The caller's modifier is applied first, then the fill modifier, and f0.b1_2.b
            // receives that chain together with the scaffold padding.
            Modifier paddedModifier = f0.b1_2.b(this.modifier.then(fillMaxSize), it);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and composition locals are read before the node starts, so the node is
            // stamped with the values from this position.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // The constructor and the setter functions are fetched once and reused for all three
            // nodes below.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only on first insertion; later recompositions reuse the
            // existing node and only re-run the setters.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            q4_2.c(boxPolicy, setMeasurePolicy, composer);
            var setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            q4_2.c(localMap, setLocalMap, composer);
            Integer boxedKeyHash = keyHash;
            var setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            q4_2.a(composer, boxedKeyHash, setKeyHash);
            var initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            q4_2.b(composer, initNode);
            var setModifier = ComposeUiNode.Companion.getSetModifier();
            q4_2.c(boxModifier, setModifier, composer);
            // Outer column
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy design = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            // The outer column gets a bare Modifier; only the box and the inner column use the
            // fill modifier.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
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
            q4_2.c(design, setMeasurePolicy, composer);
            q4_2.c(columnLocalMap, setLocalMap, composer);
            q4_2.a(composer, columnKeyHash, setKeyHash);
            q4_2.b(composer, initNode);
            q4_2.c(columnModifier, setModifier, composer);
            // Inner column filling the remaining size
            MeasurePolicy innerDesign = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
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
            q4_2.c(innerDesign, setMeasurePolicy, composer);
            q4_2.c(innerLocalMap, setLocalMap, composer);
            q4_2.a(composer, innerKeyHash, setKeyHash);
            q4_2.b(composer, initNode);
            q4_2.c(innerModifier, setModifier, composer);
            GamesUiState uiState = this.state;
            PagerState pagerState = this.scaffoldState;
            // Tab row is only shown once there are days to page through
            x.b1_2.a(!((Collection) uiState.days).isEmpty(), null, x.b1_2.b(2, y.o_2.c(300, 6, null)), x.b1_2.c(2, y.o_2.c(300, 6, null)), null, ComposableLambdaKt.rememberComposableLambda(-1378288592, true, new VisibilityContent(uiState, pagerState, this.coroutineScope), composer, 54), composer, 1600518);
            // Pages are drawn by PagerPageContent with the fill modifier; pagerState sets the
            // current page, so swipes and tab selection stay in step.
            j0.d0_2.a(pagerState, fillMaxSize, null, null, 0.0F, null, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1245262823, true, new PagerPageContent(uiState, this.onItemClick, this.onRetry, this.onSettings, this.onRefresh), composer, 54), composer, 48);
            // The three endNode calls close the inner column, the outer column and the box, in
            // that order; each must pair with a startReusableNode above or the node tree is
            // unbalanced.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping, the nodes from the last run are kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
