/*
 * Renders one state of the games screen inside AnimatedContent and picks the branch by the string
 * key. The keys "loading", "error" and "empty" each have their own layout, and any other key falls
 * through to the game list. Every branch opens a replace group with its own key, so switching
 * states drops the previous branch's slots instead of reusing them. Layout nodes are emitted by
 * hand: check the applier, start a reusable node, create or reuse it, set the measure policy,
 * locals, key hash and modifier, emit the children, then end the node. The captured view model,
 * ids and callbacks feed the error button and the list builder.
 */
package app.games.ui;

import androidx.compose.runtime.*;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.ui.text.TextStyle;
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


import app.sports.viewmodel.DayState;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.PaddingValues;
import f0.q1_2;

import java.util.ArrayList;
import java.util.Set;

import k2.v0_2;


import t1.w0_2;
import t1.z1_2;

import v0.m1_2;
import v0.t4_2;
import v0.y0_2;
import v0.y4_2;
import v0.z4_2;

import y0.q4_2;

public final class GamesStateContent implements Function4 {
    public final DayState viewModel;
    public final Set gameIds;
    public final Function1 onRetry;
    public final Function1 onGameClick;
    public final Function1 onDateChange;
    /**
     * Only the error branch's button uses onClearError. The list branch does not depend on it, so
     * a change to onClearError alone never rebuilds the remembered list content.
     */
    public final Function0 onClearError;

    public GamesStateContent(final DayState viewModel, final Set gameIds, final Function1 onRetry, final Function1 onGameClick, final Function1 onDateChange, final Function0 onClearError) {
        this.viewModel = viewModel;
        this.gameIds = gameIds;
        this.onRetry = onRetry;
        this.onGameClick = onGameClick;
        this.onDateChange = onDateChange;
        this.onClearError = onClearError;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final AnimatedContentScope scope = (AnimatedContentScope) o;
        final String str = (String) o2;
        final Composer composer = (Composer) o3;
        ((Integer) o4).getClass();
        // The AnimatedContent scope is only null-checked. No branch reads it.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(str, "key");
        final Modifier.Companion modifier = Modifier.Companion;
        final DayState viewModel = this.viewModel;
        // Both alignments are fetched once and shared. center places the outer Box content in
        // every non-list branch, and centerHorizontally aligns the Column children in the error
        // and empty branches.
        final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        final Alignment center = Alignment.Companion.getCenter();
        switch (str) {
            case "loading": {
                // Each branch uses a different group key so the composer can tell the four layouts
                // apart. A shared key would let one branch try to reuse slots written by another.
                composer.startReplaceGroup(2083049115);
                final Modifier fillModifier = q1_2.c;
                final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                // The composite key hash is a long. Long.hashCode folds it into the int that the
                // key-hash setter receives.
                final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                final Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                ComposeUiNode.Companion.getClass();
                final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // A composer without an applier cannot emit layout nodes. invalidApplier does not
                // return normally, so the throw null after it is never reached.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // On first composition (inserting) a new node is built from the constructor. On
                // recomposition the node already at this position is reused, and the setters below
                // then act on it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                // These setters must run after createNode or useNode and before any child is
                // emitted, because they target the node that was just started.
                q4_2.c(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                q4_2.c(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                q4_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                q4_2.b(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                q4_2.c(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
                // This is the only child of the centered Box in the loading branch.
                m1_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                // endNode closes the Box before endReplaceGroup closes the group. The end calls
                // must mirror the start calls in reverse, or the slot table falls out of step.
                composer.endNode();
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case "error": {
                composer.startReplaceGroup(2083308120);
                final Modifier fillModifier = q1_2.c;
                final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                final Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                ComposeUiNode.Companion.getClass();
                final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                // The setters are kept in locals because the nested Column below reuses the same
                // five setters and the same constructor.
                final var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                q4_2.c(measurePolicy, setMeasurePolicy, composer);
                final var setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                q4_2.c(localMap, setLocalMap, composer);
                final var setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                q4_2.a(composer, compositeKeyHash, setCompositeKeyHash);
                final var applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                q4_2.b(composer, applyHash);
                final var setModifier = ComposeUiNode.Companion.getSetModifier();
                q4_2.c(materialized, setModifier, composer);
                // The Column is a second node inside the Box. It reads its own key hash, locals
                // and materialized modifier after the Box node has started, so these values belong
                // to the inner position.
                final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(f0.f_2.g(16), centerHorizontally, composer, 54);
                final int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                q4_2.c(columnPolicy, setMeasurePolicy, composer);
                q4_2.c(columnLocalMap, setLocalMap, composer);
                q4_2.a(composer, columnKeyHash, setCompositeKeyHash);
                q4_2.b(composer, applyHash);
                q4_2.c(columnModifier, setModifier, composer);
                // The error vector is built lazily on first use and stored in the static s0.b_2.a.
                // Later compositions skip the building code and reuse that instance.
                z1.d_2 errorIcon = s0.b_2.a;
                if (errorIcon == null) {
                    final z1.d_2.a_2 builder = new z1.d_2.a_2("Filled.Error", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    final int defaultFillType = z1.m_2.a;
                    final z1_2 fill = new z1_2(w0_2.b);
                    final z1.e_2 path = new z1.e_2();
                    path.h(12.0f, 2.0f);
                    path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.i(4.48f, 10.0f, 10.0f, 10.0f);
                    path.i(10.0f, -4.48f, 10.0f, -10.0f);
                    final z1.g_2.h_2 curveNode = new z1.g_2.h_2(17.52f, 2.0f, 12.0f, 2.0f);
                    // One node is appended straight to path.a between the builder calls. Its
                    // position in the list fixes where it falls in the outline, so it must stay
                    // between the two calls around it.
                    final ArrayList<z1.g_2> nodes = path.a;
                    nodes.add(curveNode);
                    path.a();
                    path.h(13.0f, 17.0f);
                    path.e(-2.0f);
                    path.j(-2.0f);
                    path.e(2.0f);
                    path.j(2.0f);
                    path.a();
                    path.h(13.0f, 13.0f);
                    path.e(-2.0f);
                    path.f(11.0f, 7.0f);
                    path.e(2.0f);
                    path.j(6.0f);
                    path.a();
                    // The finished node list and the fill go into the builder. builder.b() then
                    // yields the vector, which is cached just below.
                    z1.d_2.a_2.a(builder, nodes, fill);
                    errorIcon = builder.b();
                    s0.b_2.a = errorIcon;
                }
                final CompositionLocal colorSchemeLocal = v0.v_2.a;
                // Colors and text styles are read through composer.consume from composition
                // locals. A change to those locals therefore recomposes this branch with the new
                // values.
                final long errorColor = ((v0.u_2) composer.consume(colorSchemeLocal)).w;
                y0_2.b(errorIcon, null, q1_2.d(modifier, 48), errorColor, composer, 432, 0);
                final String title = v0_2.b(com.r7.r7.R.string.erro_ao_carregar_jogos, composer);
                final CompositionLocal typographyLocal = z4_2.a;
                final TextStyle titleStyle = ((y4_2) composer.consume(typographyLocal)).f;
                t4_2.b(title, null, ((v0.u_2) composer.consume(colorSchemeLocal)).o, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                final String errorMessage = viewModel.error;
                // A null error text is shown as an empty message instead of failing. The title
                // resource is shown in either case.
                final String message = errorMessage == null ? "" : errorMessage;
                final TextStyle messageStyle = ((y4_2) composer.consume(typographyLocal)).j;
                t4_2.b(message, null, ((v0.u_2) composer.consume(colorSchemeLocal)).q, 0L, null, 0L, new g3.h_2(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 130042);
                // The button invokes onClearError directly. Its label comes from the shared
                // GameListSingletons.actionContent lambda.
                v0.t_2.a(this.onClearError, null, false, null, null, null, null, GameListSingletons.actionContent, composer, 805306368, 510);
                // The first endNode closes the Column and the second closes the Box, matching the
                // two startReusableNode calls in reverse order.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            case "empty": {
                composer.startReplaceGroup(2084761803);
                final Modifier fillModifier = q1_2.c;
                final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                final Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                ComposeUiNode.Companion.getClass();
                final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                final var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                q4_2.c(measurePolicy, setMeasurePolicy, composer);
                final var setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                q4_2.c(localMap, setLocalMap, composer);
                final var setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                q4_2.a(composer, compositeKeyHash, setCompositeKeyHash);
                final var applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                q4_2.b(composer, applyHash);
                final var setModifier = ComposeUiNode.Companion.getSetModifier();
                q4_2.c(materialized, setModifier, composer);
                // Unlike the error branch, this Column stacks its children from the top. The gaps
                // come from the explicit Spacer calls between the children.
                final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                final int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                q4_2.c(columnPolicy, setMeasurePolicy, composer);
                q4_2.c(columnLocalMap, setLocalMap, composer);
                q4_2.a(composer, columnKeyHash, setCompositeKeyHash);
                q4_2.b(composer, applyHash);
                q4_2.c(columnModifier, setModifier, composer);
                // The soccer vector uses the same lazy static cache as the error icon, this time
                // in s0.d_2.a, and is built only when that field is null.
                z1.d_2 soccerIcon = s0.d_2.a;
                if (soccerIcon == null) {
                    final z1.d_2.a_2 builder = new z1.d_2.a_2("Filled.SportsSoccer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    final int defaultFillType = z1.m_2.a;
                    final z1_2 fill = new z1_2(w0_2.b);
                    final z1.e_2 path = new z1.e_2();
                    path.h(12.0f, 2.0f);
                    path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.c(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                    path.i(10.0f, -4.48f, 10.0f, -10.0f);
                    path.b(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                    path.a();
                    path.h(13.0f, 5.3f);
                    path.g(1.35f, -0.95f);
                    path.c(1.82f, 0.56f, 3.37f, 1.76f, 4.38f, 3.34f);
                    path.g(-0.39f, 1.34f);
                    path.g(-1.35f, 0.46f);
                    path.f(13.0f, 6.7f);
                    final z1.g_2.s_2 verticalNode = new z1.g_2.s_2(5.3f);
                    final ArrayList<z1.g_2> nodes = path.a;
                    // As with the error icon, this node goes straight into path.a between the
                    // builder calls, and its place in the list must be kept.
                    nodes.add(verticalNode);
                    path.a();
                    path.h(9.65f, 4.35f);
                    path.f(11.0f, 5.3f);
                    path.j(1.4f);
                    path.f(7.01f, 9.49f);
                    path.f(5.66f, 9.03f);
                    path.f(5.27f, 7.69f);
                    path.b(6.28f, 6.12f, 7.83f, 4.92f, 9.65f, 4.35f);
                    path.a();
                    path.h(7.08f, 17.11f);
                    path.g(-1.14f, 0.1f);
                    path.b(4.73f, 15.81f, 4.0f, 13.99f, 4.0f, 12.0f);
                    path.c(0.0f, -0.12f, 0.01f, -0.23f, 0.02f, -0.35f);
                    path.g(1.0f, -0.73f);
                    path.f(6.4f, 11.4f);
                    path.g(1.46f, 4.34f);
                    path.f(7.08f, 17.11f);
                    path.a();
                    path.h(14.5f, 19.59f);
                    path.b(13.71f, 19.85f, 12.87f, 20.0f, 12.0f, 20.0f);
                    path.i(-1.71f, -0.15f, -2.5f, -0.41f);
                    path.g(-0.69f, -1.49f);
                    path.f(9.45f, 17.0f);
                    path.e(5.11f);
                    path.g(0.64f, 1.11f);
                    path.f(14.5f, 19.59f);
                    path.a();
                    path.h(14.27f, 15.0f);
                    path.d(9.73f);
                    path.g(-1.35f, -4.02f);
                    path.f(12.0f, 8.44f);
                    path.g(3.63f, 2.54f);
                    path.f(14.27f, 15.0f);
                    path.a();
                    path.h(18.06f, 17.21f);
                    path.g(-1.14f, -0.1f);
                    path.g(-0.79f, -1.37f);
                    path.g(1.46f, -4.34f);
                    path.g(1.39f, -0.47f);
                    path.g(1.0f, 0.73f);
                    path.b(19.99f, 11.77f, 20.0f, 11.88f, 20.0f, 12.0f);
                    path.b(20.0f, 13.99f, 19.27f, 15.81f, 18.06f, 17.21f);
                    path.a();
                    z1.d_2.a_2.a(builder, nodes, fill);
                    soccerIcon = builder.b();
                    s0.d_2.a = soccerIcon;
                }
                final Modifier iconModifier = q1_2.d(modifier, 48);
                final CompositionLocal colorSchemeLocal = v0.v_2.a;
                y0_2.b(soccerIcon, null, iconModifier, ((v0.u_2) composer.consume(colorSchemeLocal)).a, composer, 432, 0);
                SpacerKt.Spacer(q1_2.b(modifier, 8), composer, 0);
                final String title = v0_2.b(com.r7.r7.R.string.nenhum_jogo_disponivel, composer);
                final CompositionLocal typographyLocal = z4_2.a;
                t4_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((y4_2) composer.consume(typographyLocal)).j, composer, 0, 0, 131070);
                SpacerKt.Spacer(q1_2.b(modifier, 4), composer, 0);
                final String subtitle = v0_2.b(com.r7.r7.R.string.nao_ha_jogos_ao_vivo, composer);
                final TextStyle subtitleStyle = ((y4_2) composer.consume(typographyLocal)).k_2;
                // The subtitle starts from the same scheme color as the error-message text, and
                // that color is passed through w0_2.b with 0.6f.
                t4_2.b(subtitle, null, w0_2.b(((v0.u_2) composer.consume(colorSchemeLocal)).q, 0.6f), 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Any key other than the three literals above shows the game list, built from a
            // remembered GameListContent.
            default: {
                composer.startReplaceGroup(2085969625);
                final Modifier fillModifier = q1_2.c;
                final float padding = 16;
                final PaddingValues contentPadding = f0.b1_2.d(padding);
                final Arrangement.HorizontalOrVertical spacing = f0.f_2.g(20);
                final Set gameIds = this.gameIds;
                final Function1 onRetry = this.onRetry;
                final Function1 onGameClick = this.onGameClick;
                final Function1 onDateChange = this.onDateChange;
                // The bitwise | makes every changed and changedInstance call run. Each call also
                // records its argument in the composer's slots, so a short-circuit would skip
                // later recordings and misalign the next comparison. changedInstance compares
                // viewModel and gameIds by identity, and changed compares the callbacks by
                // equality.
                final boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(gameIds) | composer.changed(onRetry) | composer.changed(onGameClick) | composer.changed(onDateChange);
                Object cached = composer.rememberedValue();
                // The list content is rebuilt on the first composition, when the slot holds Empty,
                // or when any input changed. For example, if only onDateChange is replaced,
                // changed is true and a new GameListContent is stored. Otherwise the cached
                // instance is passed again and keeps its identity.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    final GameListContent listContent = new GameListContent(viewModel, gameIds, onRetry, onGameClick, onDateChange);
                    composer.updateRememberedValue(listContent);
                    cached = listContent;
                }
                // The remembered GameListContent goes in as the Function1 argument, together with
                // the fillModifier, the padding and the spacing built above.
                h0.d_2.a(fillModifier, null, contentPadding, spacing, null, null, false, null, (Function1) cached, composer, 24966, 490);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
