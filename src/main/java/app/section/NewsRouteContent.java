/*
 * Chooses and draws the top bar for a route string, with one branch per route name. news_list gets
 * a fixed title on the secondary theme color. news_sub_category and every other route get a title
 * lambda and an icon-button lambda over a background taken from the selected category's color.
 * Each branch builds a box node by hand with the same steps: open a replace group, create or reuse
 * the node, apply its settings, draw the bar, then close the node and the group.
 */
package app.section;

import com.r7.domain.model.SectionCategory;

import f0.q1_2;

import y0.q4_2;

// Draws the top bar that belongs to the current navigation route.
public final class NewsRouteContent implements kotlin.jvm.functions.Function3 {
    /**
     * Plain screen-state value captured at construction; the two category branches read its
     * selected category for the background color and pass it to SectionTopBarTitle.
     */
    public final SectionScreenState state;
    public final androidx.navigation.NavHostController navController;

    public NewsRouteContent(SectionScreenState state, androidx.navigation.NavHostController navController) {
        this.state = state;
        this.navController = navController;
    }

    /**
     * Arguments are the route, the composer and the change flags. The route is the only tracked
     * argument, so only its field in the flags is filled in.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        String route = (String) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        // When the caller did not report the route's status, the composer is asked: 4 marks the
        // route changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(route) ? 4 : 2;
        }
        // Skips the whole bar when the flags show the route unchanged and the composer allows it;
        // skipToGroupEnd then keeps the prior output.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Exact, case-sensitive match against the route names registered in SectionsNavGraph.
            boolean isNewsList = route.equals("news_list");
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            if (isNewsList) {
                // Each branch opens a group with its own key. Switching routes therefore replaces
                // the bar's subtree instead of reusing nodes laid out for another route.
                composer.startReplaceGroup(207742985);
                androidx.compose.runtime.CompositionLocal colorsLocal = androidx.compose.material.ColorsKt.getLocalColors();
                // The background uses the secondary color read from the current Material colors
                // local, which is consumed again below for the bar's container color.
                androidx.compose.ui.Modifier background = a0.q_2.a(modifier, q0.ShimsKt.secondary((androidx.compose.material.Colors) composer.consume(colorsLocal)), rectangleShape);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                // The composite key hash is narrowed from long to int by Long.hashCode before
                // being stored on the node.
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // A missing applier means there is no UI node tree to compose into. invalidApplier
                // throws in that case, so the following throw is never reached.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // startReusableNode must be paired with the endNode below. While inserting, a new
                // node is created from the factory; otherwise the existing node at this position
                // is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // These setters must run after the node is created or reused. They apply the
                // measure policy, resolved composition locals, key hash and modifier to it.
                q4_2.c(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                q4_2.c(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                q4_2.a(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                q4_2.b(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                q4_2.c(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                // The bar's modifier adds status-bar inset padding on top of q1_2.a.
                androidx.compose.ui.Modifier topBarModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(q1_2.a);
                long containerColor = q0.ShimsKt.secondary((androidx.compose.material.Colors) composer.consume(colorsLocal));
                long contentColor = t1.w0_2.c;
                // This branch passes the fixed title from SectionsComposableSingletons and leaves
                // the icon slot null.
                q0.m_2.c(SectionsComposableSingletons.newsListTitle, topBarModifier, null, null, containerColor, contentColor, 0, composer, 1769478, 12);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Any route other than news_list and news_sub_category falls into the final
                // branch, including news_sub_category_list and any unknown name.
                boolean isSubCategory = route.equals("news_sub_category");
                SectionScreenState state = this.state;
                androidx.navigation.NavHostController navController = this.navController;
                if (isSubCategory) {
                    composer.startReplaceGroup(208690500);
                    SectionCategory category = state.selectedCategory;
                    Integer color;
                    // With no selected category or no color, the background falls back to
                    // t1.w0_2.c.
                    if (category != null) {
                        color = category.getColor();
                    } else {
                        color = null;
                    }
                    long containerColor;
                    if (color != null) {
                        // The category color is an Integer that Color(int) reads as a packed ARGB
                        // value.
                        containerColor = androidx.compose.ui.graphics.ColorKt.Color(color);
                    } else {
                        containerColor = t1.w0_2.c;
                    }
                    androidx.compose.ui.Modifier background = a0.q_2.a(modifier, containerColor, rectangleShape);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    q4_2.c(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    q4_2.c(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    q4_2.a(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    q4_2.b(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    q4_2.c(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    androidx.compose.ui.Modifier topBarModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(q1_2.a);
                    long contentColor = t1.w0_2.c;
                    // rememberComposableLambda with a fixed key keeps one lambda per call site and
                    // refreshes the captured SectionTopBarTitle and SectionsErrorSnackbar. The
                    // false flag sets this title apart from the one in the final branch.
                    q0.m_2.c(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1804203010, true, new SectionTopBarTitle(state, false), composer, 54), topBarModifier,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-258119108, true, new SectionsErrorSnackbar(navController), composer, 54),
                            null, containerColor, contentColor, 0.0F, composer, 196998, 72);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Mirrors the sub-category branch with three differences: its group key, the
                    // true flag passed to SectionTopBarTitle, and the SectionsSnackbarHost lambda
                    // in the icon slot.
                    composer.startReplaceGroup(209762542);
                    SectionCategory category = state.selectedCategory;
                    Integer color;
                    if (category != null) {
                        color = category.getColor();
                    } else {
                        color = null;
                    }
                    long containerColor;
                    if (color != null) {
                        containerColor = androidx.compose.ui.graphics.ColorKt.Color(color);
                    } else {
                        containerColor = t1.w0_2.c;
                    }
                    androidx.compose.ui.Modifier background = a0.q_2.a(modifier, containerColor, rectangleShape);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    q4_2.c(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    q4_2.c(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    q4_2.a(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    q4_2.b(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    q4_2.c(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    androidx.compose.ui.Modifier topBarModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(q1_2.a);
                    long contentColor = t1.w0_2.c;
                    q0.m_2.c(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2109362206, true, new SectionTopBarTitle(state, true), composer, 54), topBarModifier,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(173440348, true, new SectionsSnackbarHost(navController), composer, 54), null,
                            containerColor, contentColor, 0.0F, composer, 196998, 72);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
