/*
 * Builds the Jetpack Compose pieces of a game card: a clickable card shell, a league-and-status
 * row, a home/score/away row, a date-and-venue row and a notification toggle button with its
 * animated icon. Data flows down from a GameVO: GameLeagueRow hands the league to LeagueName and
 * the game to GameStatusLabel, which picks TimerText for live games and StatusDisplay otherwise,
 * while GameTeams splits the width between two TeamLogoName columns around a ScoreRow that adds
 * LiveIndicator for live games. NotificationButton passes its loading and enabled flags to
 * NotificationIcon. Every function folds parameter comparisons into a dirty bitmask, runs or skips
 * its body, and registers a restart object built from its own arguments. The only state shared
 * across calls is the pair of static vector caches that NotificationIcon fills on first use.
 */
package app.sports.ui;

import androidx.compose.runtime.*;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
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

import a0.e0_2;
import a0.l0_2;
import a0.s0_2;

import br.com.drarafen.sports.presentation.model.GameVO;
import br.com.drarafen.sports.presentation.model.LeagueVO;
import br.com.drarafen.sports.presentation.model.TeamVO;

import com.r7.r7.R;

import androidx.compose.foundation.layout.SpacerKt;

import f0.b1_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import f0.q1_2;


import k2.v0_2;



import t1.h1_2;
import t1.s1_2;
import t1.w0_2;
import t1.z1_2;

import theme.Colors2;

import v0.s3_2;
import v0.t4_2;
import v0.u_2;
import v0.v_2;
import v0.y0_2;
import v0.y4_2;
import v0.z4_2;

import x.x1_2;

import androidx.compose.animation.core.TweenSpec;
import y.t0_2;

import y0.q4_2;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Static holder for the composables; none keeps instance state, and each takes a Composer and a
 * changed bitmask among its arguments.
 */
public final class GameCardsKt {
    /**
     * Lays out the game's formatted date and venue name in a row, with the date at the start and
     * the venue pushed to the end by a weighted spacer; the caller's modifier is applied to the
     * row node. Only modifier is null-checked, yet game must also be non-null because its getters
     * are called directly.
     */
    public static final void GameDateVenue(GameVO game, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer startRestartGroup = composer.startRestartGroup(1664661339);
        // Each parameter owns a three-bit slot starting at bit 1: the game slot gets 4 when the
        // composer saw a new value and 2 when it saw the same one, and bit 0 of changed is carried
        // through to shouldExecute. The modifier slot is never compared here, so its bits come
        // only from the caller's changed.
        int dirty = (startRestartGroup.changed(game) ? 4 : 2) | changed;
        // Skipping needs the masked value to equal 18 (0x12): game unchanged (2) plus bit 0x10 in
        // the modifier slot. With changed = 0 and the same game, dirty is 2 and 2 & 0x13 = 2, so
        // the body runs; only a caller passing 0x10 lets it reach 18 and skip.
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Start arrangement with top alignment; the weighted spacer, not the arrangement, is
            // what separates the two texts.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the row's layout node: a fresh node is created while the composer is
            // inserting, otherwise the existing one is reused. The ComposeUiNode setters that
            // follow, from measure policy to materialized modifier, are handed to q4_2 before any
            // child is composed, and the matching endNode closes this node; the same sequence
            // repeats in every layout function below.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            q4_2.c(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), startRestartGroup);
            q4_2.c(currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            q4_2.b(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            q4_2.c(composed, ComposeUiNode.Companion.getSetModifier(), startRestartGroup);
            String formattedDate = game.getFormattedDate();
            // The value consumed from z4_2.a is read once into a local and both texts take its k_2
            // style, so date and venue share one style.
            CompositionLocal localTypography = z4_2.a;
            t4_2.b(formattedDate, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((y4_2) startRestartGroup.consume(localTypography)).k_2, startRestartGroup, 0, 0, 131070);
            // Weight 1.0 passes the positive-weight check, so the g0.a_2.a call is never reached;
            // with fill set to true the spacer takes all leftover width and pushes the venue name
            // to the row's end.
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), startRestartGroup, 0);
            t4_2.b(game.getVenueName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((y4_2) startRestartGroup.consume(localTypography)).k_2, startRestartGroup, 0, 0, 131070);
            // Closes the row node opened by startReusableNode; both texts and the spacer are its
            // children.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart object is registered; otherwise the
        // scope gets an object built from the original game, modifier and changed bits (not
        // dirty), so a restart recomputes the comparisons from scratch.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GameBadgeContent(game, modifier, changed));
        }
    }

    /**
     * Wraps a game's content in a clickable card built by s3_2.b, with onClick as its first
     * argument and a remembered composable lambda that captures the game and the three
     * notification arguments. Only onClick is null-checked.
     */
    public static final void GameCard(GameVO game, Function0 onClick, Modifier modifier, boolean notificationsEnabled,
            Function0 onNotificationClick, boolean notificationLoading, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-2108136947);
        // Six slots, one per parameter: game 4/2, onClick 32/16, modifier fixed at 0x180,
        // notificationsEnabled 2048/1024, onNotificationClick 16384/8192, notificationLoading
        // 131072/65536. The lambdas go through changedInstance, which compares by identity, so a
        // caller that builds a new lambda on every composition makes the body run each time.
        int dirty = changed | (startRestartGroup.changed(game) ? 4 : 2) | (startRestartGroup.changedInstance(onClick) ? 32 : 16) | 0x180
                | (startRestartGroup.changed(notificationsEnabled) ? 2048 : 1024)
                | (startRestartGroup.changedInstance(onNotificationClick) ? 16384 : 8192)
                | (startRestartGroup.changed(notificationLoading) ? 131072 : 65536);
        Modifier modifier2;
        // 74898 is 0x12492, the unchanged bit of every slot (2, 0x10, 0x80, 0x400, 0x2000,
        // 0x10000). The fixed 0x180 always supplies 0x80, so the modifier never blocks skipping.
        // Example: if only notificationsEnabled changes, 0x800 replaces 0x400, the masked value
        // becomes 0x12092, and the card recomposes.
        if (startRestartGroup.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Card colors follow the system dark theme
            s3_2.b(onClick, q1_2.a, false, m0.f_2.a(12),
                    s0_2.l(startRestartGroup) ? Colors2.CardBackgroundDark : Colors2.CardBackgroundLight,
                    s0_2.l(startRestartGroup) ? Colors2.CardContentDark : Colors2.CardContentLight, 2, null,
                    ComposableLambdaKt.rememberComposableLambda(1829113560, true,
                            new GameItemContent(game, onNotificationClick, notificationsEnabled, notificationLoading),
                            startRestartGroup, 54),
                    startRestartGroup, dirty >> 3 & 0xe | 0xc00000, 836);
            // The s3_2.b call receives dirty >> 3 & 0xe, which moves onClick's slot (0x70) down
            // into the first slot, matching onClick's position there. On the executing path the
            // restart scope then receives Modifier.Companion, while a skip keeps the incoming
            // modifier.
            modifier2 = Modifier.Companion;
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object gets the original changed, not dirty, plus whichever modifier was
            // chosen above.
            endRestartGroup.updateScope(new GameRowContent(game, onClick, modifier2, notificationsEnabled, onNotificationClick,
                    notificationLoading, changed));
        }
    }

    /**
     * Puts the league name at the start and the status label at the end of a row spread with
     * SpaceBetween and centered vertically. The node is built on Modifier.Companion, so the
     * modifier parameter does not reach the layout.
     */
    public static final void GameLeagueRow(GameVO game, Modifier modifier, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1860018216);
        // 0x30 fills the modifier slot, so only the game comparison and bit 0 decide skipping: a
        // same game gives 2 | 0x30, which masks to 18.
        int dirty = (startRestartGroup.changed(game) ? 4 : 2) | changed | 0x30;
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            q4_2.c(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), startRestartGroup);
            q4_2.c(compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            q4_2.b(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            q4_2.c(composed, ComposeUiNode.Companion.getSetModifier(), startRestartGroup);
            // LeagueName receives 0 as its changed bits, so it compares the league itself.
            LeagueName(game.getLeague(), startRestartGroup, 0);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), startRestartGroup, 0);
            // dirty & 0xe forwards this function's game slot, so GameStatusLabel sees 2 or 4 in
            // its first slot and uses that verdict instead of comparing the game again.
            GameStatusLabel(game, null, startRestartGroup, dirty & 0xe);
            startRestartGroup.endNode();
            // Reassigning modifier to Modifier.Companion makes the restart object record the
            // modifier the body actually used.
            modifier = companion;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GameFooterContent(game, modifier, changed));
        }
    }

    /**
     * Shows the game's status as a label whose color depends on the status code: live games get
     * the pulsing TimerText, every other status gets the bordered StatusDisplay. getStatus must be
     * non-null, because hashCode is called on its result.
     */
    public static final void GameStatusLabel(GameVO game, Modifier modifier, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-483932573);
        // When the caller already set bits in the game slot (changed & 6 nonzero, as GameLeagueRow
        // does with dirty & 0xe), those bits are used as they are; only a caller passing 0 there
        // makes this function call changed(game) itself.
        int dirty = ((changed & 6) == 0 ? (startRestartGroup.changed(game) ? 4 : 2) | changed : changed) | 0x30;
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            q4_2.c(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), startRestartGroup);
            q4_2.c(compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            q4_2.b(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            q4_2.c(composed, ComposeUiNode.Companion.getSetModifier(), startRestartGroup);
            String status = game.getStatus();
            // The status is dispatched on String.hashCode and then confirmed with equals, so a
            // different string with a colliding hash falls through to the fallback branch.
            int statusHash = status.hashCode();
            // Maps the status code to a label and its color; unknown codes show the raw status
            kotlin.Pair statusPair;
            resolve: {
                // 2254 is the hash of "FT": 70 * 31 + 84. Likewise "HT" gives 72 * 31 + 84 = 2316
                // and "NS" gives 78 * 31 + 83 = 2501.
                if (statusHash != 2254) {
                    if (statusHash != 2316) {
                        if (statusHash != 2501) {
                            // "LIVE" hashes to 2337004: ((76 * 31 + 73) * 31 + 86) * 31 + 69. Live
                            // games take the w field of the u_2 read from v_2.a; NS and HT take f,
                            // while FT and unknown codes take q.
                            if (statusHash == 2337004 && status.equals("LIVE")) {
                                // Each branch sits in its own replace group with a distinct key,
                                // so when the status changes between recompositions the old
                                // branch's slots are replaced rather than matched against the new
                                // branch's.
                                startRestartGroup.startReplaceGroup(351569130);
                                String text = v0_2.b(R.string.ao_vivo, startRestartGroup);
                                long colorValue = ((u_2) startRestartGroup.consume(v_2.a)).w;
                                w0_2 color = new w0_2(colorValue);
                                statusPair = new kotlin.Pair<>(text, color);
                                startRestartGroup.endReplaceGroup();
                                break resolve;
                            }
                        } else if (status.equals("NS")) {
                            startRestartGroup.startReplaceGroup(351571951);
                            String text = v0_2.b(R.string.agendado, startRestartGroup);
                            long colorValue = ((u_2) startRestartGroup.consume(v_2.a)).f;
                            w0_2 color = new w0_2(colorValue);
                            statusPair = new kotlin.Pair<>(text, color);
                            startRestartGroup.endReplaceGroup();
                            break resolve;
                        }
                    } else if (status.equals("HT")) {
                        startRestartGroup.startReplaceGroup(351577968);
                        String text = v0_2.b(R.string.intervalo, startRestartGroup);
                        long colorValue = ((u_2) startRestartGroup.consume(v_2.a)).f;
                        w0_2 color = new w0_2(colorValue);
                        statusPair = new kotlin.Pair<>(text, color);
                        startRestartGroup.endReplaceGroup();
                        break resolve;
                    }
                } else if (status.equals("FT")) {
                    startRestartGroup.startReplaceGroup(351574929);
                    String text = v0_2.b(R.string.finalizado, startRestartGroup);
                    long colorValue = ((u_2) startRestartGroup.consume(v_2.a)).q;
                    w0_2 color = new w0_2(colorValue);
                    statusPair = new kotlin.Pair<>(text, color);
                    startRestartGroup.endReplaceGroup();
                    break resolve;
                }
                // Reached for any status other than the four codes, including one whose hash
                // matched but whose equals check failed; the raw status string becomes the label.
                startRestartGroup.startReplaceGroup(351580953);
                String rawStatus = game.getStatus();
                long colorValue = ((u_2) startRestartGroup.consume(v_2.a)).q;
                w0_2 color = new w0_2(colorValue);
                statusPair = new kotlin.Pair<>(rawStatus, color);
                startRestartGroup.endReplaceGroup();
            }
            String statusText = (String) statusPair.getFirst();
            long statusColor = ((w0_2) statusPair.getSecond()).a;
            // getStatus is read again and compared with "LIVE" through Intrinsics.areEqual, which
            // agrees with the LIVE case of the dispatch above; in that case the mapped label and
            // its color go to TimerText.
            if (Intrinsics.areEqual(game.getStatus(), "LIVE")) {
                startRestartGroup.startReplaceGroup(-1985795685);
                TimerText(statusText, statusColor, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1985725780);
                // For every status but LIVE the shown text comes from
                // getStatusDisplay().getText(), not from the mapped label, so for FT, HT and NS
                // the R.string lookups above only settle which color is used.
                StatusDisplay(game.getStatusDisplay().getText(), statusColor, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
            modifier = companion;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GameScoreContent(game, modifier, changed));
        }
    }

    /**
     * Passes the league name with FontWeight.Medium to t4_2.b; league must be non-null because
     * getName is called on it.
     */
    public static final void LeagueName(LeagueVO league, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1554166688);
        int dirty = (startRestartGroup.changed(league) ? 4 : 2) | changed;
        // With one parameter the test looks only at bits 0 and 1: a same league with changed 0
        // gives dirty 2, 2 & 3 equals 2, and the body may be skipped; a new league gives 4, 4 & 3
        // = 0, and it runs.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            t4_2.b(league.getName(), null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 2, false, 1, 0, null, startRestartGroup,
                    1572864, 24960, 241598);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LeagueContent(league, changed));
        }
    }

    /**
     * Draws a small Box dot followed by the live string in bold, both colored with the w field of
     * the u_2 read from v_2.a, in a vertically centered row. Its parameters come in the order
     * (changed, composer), unlike the other functions here.
     */
    public static final void LiveIndicator(int changed, Composer composer) {
        Composer startRestartGroup = composer.startRestartGroup(-1227109102);
        // There are no value parameters, so changed alone decides: any nonzero value runs the
        // body, and ScoreRow passes 0, which leaves running or skipping to the composer.
        if (startRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            float spacing = 4;
            Modifier.Companion companion = Modifier.Companion;
            // This spacer is emitted before the row node opens, so it lands in the caller's layout
            // rather than inside the row; spacing (4) is reused for the second spacer between dot
            // and text.
            SpacerKt.Spacer(q1_2.b(companion, spacing), startRestartGroup, 0);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            q4_2.c(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), startRestartGroup);
            q4_2.c(currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            q4_2.b(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            q4_2.c(composed, ComposeUiNode.Companion.getSetModifier(), startRestartGroup);
            Modifier dotModifier = q1_2.d(companion, 6);
            CompositionLocal localColorScheme = v_2.a;
            BoxKt.Box(a0.q_2.a(dotModifier, ((u_2) startRestartGroup.consume(localColorScheme)).w, m0.f_2.a(3)),
                    startRestartGroup, 0);
            SpacerKt.Spacer(q1_2.g(companion, spacing), startRestartGroup, 0);
            // The live text shares the dot's color value and uses the l style from z4_2.a.
            String stringResource = v0_2.b(R.string.live, startRestartGroup);
            TextStyle textStyle = ((y4_2) startRestartGroup.consume(z4_2.a)).l;
            t4_2.b(stringResource, null, ((u_2) startRestartGroup.consume(localColorScheme)).w, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0,
                    false, 0, 0, textStyle, startRestartGroup, 1572864, 0, 131002);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ServiceFactory(changed));
        }
    }

    /**
     * Wraps the live status text in a surface from s3_2.a filled with color and shaped by
     * m0.f_2.a(8), whose opacity pulses through an infinite transition; the text goes into a
     * remembered content lambda.
     */
    public static final void TimerText(String timerText, long color, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(602098252);
        int dirty = (startRestartGroup.changed(timerText) ? 4 : 2) | changed | (startRestartGroup.changed(color) ? 32 : 16);
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Pulsing alpha between 0.4 and 1.0
            InfiniteTransition infiniteTransition = t0_2.c(0, startRestartGroup);
            TweenSpec tween = y.o_2.c(800, 6, null);
            State alphaState = t0_2.a(infiniteTransition, 0.4F, 1.0F, y.o_2.a(tween, 4), startRestartGroup,
                    29112, 0);
            Shape shape = m0.f_2.a(8);
            // alphaState is read during composition, so each new animation value invalidates this
            // scope and the function recomposes on every step of the pulse.
            float alpha = ((Number) alphaState.getValue()).floatValue();
            Modifier companion = Modifier.Companion;
            // When alpha is exactly 1.0 the bare Modifier is used and h1_2.c is not applied. dirty
            // << 3 & 0x380 moves the color slot (bits 0x70) up into the third slot, color's
            // position in the s3_2.a call; an unchanged color's 16 becomes 128.
            s3_2.a(alpha != 1.0F ? h1_2.c(companion, 0.0F, 0.0F, alpha, null, 520187) : companion, shape, color, 0L,
                    0.0F, null, ComposableLambdaKt.rememberComposableLambda(-1305248409, true, new TitleContent(timerText), startRestartGroup, 54),
                    startRestartGroup, dirty << 3 & 0x380 | 0xc00000, 120);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object takes (changed, color, timerText), a different order from the
            // function's own parameters.
            endRestartGroup.updateScope(new SubtitleContent(changed, color, timerText));
        }
    }

    /**
     * Stacks the score text over an optional live indicator in a column centered horizontally,
     * whose modifier comes from b1_2.e with 20. The score uses SemiBold and the d style from
     * z4_2.a, and dirty & 0xe forwards the score's slot to t4_2.b.
     */
    public static final void ScoreRow(String scoreDisplay, boolean isLive, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-358065842);
        int dirty = changed | (startRestartGroup.changed(scoreDisplay) ? 4 : 2) | (startRestartGroup.changed(isLive) ? 32 : 16);
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier paddedModifier = b1_2.e(Modifier.Companion, 20, 0.0F, 2);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            q4_2.c(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), startRestartGroup);
            q4_2.c(compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            q4_2.b(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            q4_2.c(composed, ComposeUiNode.Companion.getSetModifier(), startRestartGroup);
            TextStyle textStyle = ((y4_2) startRestartGroup.consume(z4_2.a)).d;
            t4_2.b(scoreDisplay, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, textStyle, startRestartGroup,
                    dirty & 0xe | 0x180000, 0, 131006);
            // Each branch of isLive has its own replace group; the empty one keeps the group
            // structure parallel, so toggling isLive inserts or removes only the indicator's
            // group.
            if (isLive) {
                startRestartGroup.startReplaceGroup(-1652975133);
                LiveIndicator(0, startRestartGroup);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1652937654);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TagContent(scoreDisplay, changed, isLive));
        }
    }

    /**
     * Draws status text inside a surface whose fill and border both come from color: w0_2.b(color,
     * 0.1F) for the fill and w0_2.b(color, 0.3F) for the border passed through e0_2 with 1, on the
     * shape from m0.f_2.a(8). The text and color go to a remembered content lambda.
     */
    public static final void StatusDisplay(String statusText, long color, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1018873718);
        int dirty = (startRestartGroup.changed(statusText) ? 4 : 2) | changed | (startRestartGroup.changed(color) ? 32 : 16);
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long backgroundColor = w0_2.b(color, 0.1F);
            Shape shape = m0.f_2.a(8);
            long borderColor = w0_2.b(color, 0.3F);
            s3_2.a(null, shape, backgroundColor, 0L, 0.0F, new e0_2(1, new z1_2(borderColor)),
                    ComposableLambdaKt.rememberComposableLambda(-27979547, true, new TextOrBadgeContent(statusText, color, 0), startRestartGroup, 54),
                    startRestartGroup, 12582912, 57);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // As with TimerText, the restart object takes (changed, color, statusText).
            endRestartGroup.updateScope(new LabelContent(changed, color, statusText));
        }
    }

    /**
     * A clickable pill holding a notification icon and, unless loading, an on/off label; it scales
     * down and stops taking clicks while loading. Only enabled, loading and onClick are compared;
     * modifier is applied but never checked.
     */
    public static final void NotificationButton(boolean enabled, boolean loading, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-850161849);
        int dirty = changed | (startRestartGroup.changed(enabled) ? 4 : 2) | (startRestartGroup.changed(loading) ? 32 : 16)
                | (startRestartGroup.changedInstance(onClick) ? 256 : 128);
        // Skipping needs enabled, loading and onClick unchanged (2, 0x10, 0x80) plus 0x400 in the
        // modifier slot, which only the caller's changed can set: 1170 is 0x492.
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The color is chosen from four Colors2 entries by the s0_2.l flag and enabled, then
            // handed to x1_2.a with the spec from y.o_2.c(300, 6, null). Example: flag true and
            // enabled false selects NotificationOffDark; flag false and enabled true selects
            // NotificationOnLight.
            State backgroundColor = x1_2.a(s0_2.l(startRestartGroup)
                    ? enabled ? Colors2.NotificationOnDark : Colors2.NotificationOffDark
                    : enabled ? Colors2.NotificationOnLight : Colors2.NotificationOffLight,
                    y.o_2.c(300, 6, null), startRestartGroup, 432, 8);
            // The scale target is 0.95 while loading and 1.0 otherwise; the State from y.i_2.b
            // labeled "button_scale" is read here, so the button recomposes as the value moves.
            Modifier scaledModifier = cs.a_2.b(modifier,
                    ((Number) y.i_2.b(loading ? 0.95F : 1.0F, y.o_2.b(0.0F, 0.0F, null, 7), "button_scale",
                            startRestartGroup).getValue()).floatValue());
            float cornerRadius = 8;
            // Clicks are disabled while loading
            Modifier clickableModifier = l0_2.b(
                    a0.q_2.a(ClipKt.clip(scaledModifier, m0.f_2.a(cornerRadius)),
                            ((w0_2) backgroundColor.getValue()).a, s1_2.a),
                    !loading, onClick, 14);
            // The outer Box node takes clickableModifier, built in the order scale, ClipKt.clip
            // with m0.f_2.a(8), a0.q_2.a with the animated color, then l0_2.b with !loading and
            // onClick; its children use top-start alignment.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // The setter references are kept in locals so the inner row node below reuses them
            // along with the same constructor.
            var setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            q4_2.c(boxMeasurePolicy, setMeasurePolicy, startRestartGroup);
            var setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            q4_2.c(compositionLocalScope, setCompositionLocals, startRestartGroup);
            Integer boxedKeyHash = compositeKeyHash;
            var setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            q4_2.a(startRestartGroup, boxedKeyHash, setCompositeKeyHash);
            var initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            q4_2.b(startRestartGroup, initNode);
            var setModifier = ComposeUiNode.Companion.getSetModifier();
            q4_2.c(composed, setModifier, startRestartGroup);
            // The inner row is a second node nested in the Box, arranged with f0.f_2.g(6) and
            // centered vertically; its modifier comes from b1_2.e on q1_2.a with cornerRadius (8),
            // not from the caller's modifier.
            Modifier rowModifier = b1_2.e(q1_2.a, 0.0F, cornerRadius, 1);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(f0.f_2.g(6), Alignment.Companion.getCenterVertically(), startRestartGroup,
                    54);
            int rowKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap rowCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            q4_2.c(rowMeasurePolicy, setMeasurePolicy, startRestartGroup);
            q4_2.c(rowCompositionLocalScope, setCompositionLocals, startRestartGroup);
            q4_2.a(startRestartGroup, rowKeyHash, setCompositeKeyHash);
            q4_2.b(startRestartGroup, initNode);
            q4_2.c(rowComposed, setModifier, startRestartGroup);
            // NotificationIcon takes (loading, enabled), the reverse of this function's order, so
            // the slots are swapped: dirty >> 3 & 0xe moves loading's bits down to slot one and
            // dirty << 3 & 0x70 moves enabled's bits up to slot two. Example: enabled changed (4)
            // and loading same (16) give 2 | 32, so the icon sees loading same and enabled
            // changed.
            NotificationIcon(loading, enabled, startRestartGroup, dirty >> 3 & 0xe | dirty << 3 & 0x70);
            // The label is composed only when not loading, so during loading the row holds just
            // the icon; the empty replace group in the else branch keeps the group structure
            // parallel.
            if (!loading) {
                startRestartGroup.startReplaceGroup(-87483665);
                String stringResource;
                // enabled picks between the notificacoes_ligadas and notificacoes_desligadas
                // resources, each in its own replace group; the text is drawn in w0_2.c with
                // SemiBold and the k_2 style.
                if (enabled) {
                    startRestartGroup.startReplaceGroup(-87444760);
                    stringResource = v0_2.b(R.string.notificacoes_ligadas, startRestartGroup);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-87345033);
                    stringResource = v0_2.b(R.string.notificacoes_desligadas, startRestartGroup);
                    startRestartGroup.endReplaceGroup();
                }
                long textColor = w0_2.c;
                TextStyle textStyle = ((y4_2) startRestartGroup.consume(z4_2.a)).k_2;
                t4_2.b(stringResource, null, textColor, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, textStyle,
                        startRestartGroup, 1573248, 0, 131002);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-87018107);
                startRestartGroup.endReplaceGroup();
            }
            // Two endNode calls close the inner row first and then the outer Box, matching the two
            // startReusableNode calls.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SubscribeButtonContent(enabled, loading, onClick, modifier, changed));
        }
    }

    /**
     * Shows v0.m1_2.a while loading, otherwise one of two vector icons chosen by enabled; all
     * three are sized from q1_2.d with 16 and scaled by the same State.
     */
    public static final void NotificationIcon(boolean loading, boolean enabled, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(759533765);
        int dirty;
        // A caller that already set slot bits is trusted, and changed(loading) or changed(enabled)
        // runs only for a slot left at 0. NotificationButton's swapped bits always hold 2 or 4 and
        // 16 or 32, so from there neither comparison runs.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 32 : 16;
        }
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The "icon_scale" value targets 0.8 while loading and 1.0 otherwise, and is read
            // below in every branch.
            State scale = y.i_2.b(loading ? 0.8F : 1.0F, y.o_2.b(0.0F, 0.0F, null, 7), "icon_scale",
                    startRestartGroup);
            Modifier.Companion companion = Modifier.Companion;
            // Loading takes precedence: while loading, enabled does not change what is drawn.
            if (loading) {
                startRestartGroup.startReplaceGroup(1382954650);
                Modifier indicatorModifier = cs.a_2.b(q1_2.d(companion, 16), ((Number) scale.getValue()).floatValue());
                long indicatorColor;
                // With the s0_2.l flag set the indicator takes field a of the u_2 read from v_2.a;
                // otherwise it uses w0_2.c. The else branch still opens and closes its own replace
                // group, so both branches leave a group behind.
                if (s0_2.l(startRestartGroup)) {
                    startRestartGroup.startReplaceGroup(939260339);
                    indicatorColor = ((u_2) startRestartGroup.consume(v_2.a)).a;
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(939327919);
                    startRestartGroup.endReplaceGroup();
                    indicatorColor = w0_2.c;
                }
                v0.m1_2.a(indicatorModifier, indicatorColor, 0.0F, 0L, 0, 0.0F, startRestartGroup, 0, 60);
                startRestartGroup.endReplaceGroup();
            } else if (enabled) {
                startRestartGroup.startReplaceGroup(1383220878);
                // The vector is built once and cached
                z1.d_2 icon = t0.a_2.a;
                // The cache is the static field t0.a_2.a, shared by every call; it is checked for
                // null here and written only after builder.b() returns the finished vector.
                if (icon == null) {
                    z1.d_2.a_2 builder = new z1.d_2.a_2("Outlined.NotificationsActive", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    int fillType = z1.m_2.a;
                    z1_2 fill = new z1_2(w0_2.b);
                    z1.e_2 path = new z1.e_2();
                    path.h(12.0F, 22.0F);
                    path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.e(-4.0F);
                    path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.a();
                    path.h(18.0F, 16.0F);
                    path.j(-5.0F);
                    path.c(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                    path.f(13.5F, 4.0F);
                    path.c(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                    path.i(-1.5F, 0.67F, -1.5F, 1.5F);
                    path.j(0.68F);
                    path.b(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                    path.j(5.0F);
                    path.g(-2.0F, 2.0F);
                    path.j(1.0F);
                    path.e(16.0F);
                    path.j(-1.0F);
                    path.g(-2.0F, -2.0F);
                    path.a();
                    path.h(16.0F, 17.0F);
                    path.f(8.0F, 17.0F);
                    path.j(-6.0F);
                    path.c(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
                    path.i(4.0F, 2.02F, 4.0F, 4.5F);
                    path.j(6.0F);
                    path.a();
                    path.h(7.58F, 4.08F);
                    path.f(6.15F, 2.65F);
                    path.b(3.75F, 4.48F, 2.17F, 7.3F, 2.03F, 10.5F);
                    path.e(2.0F);
                    path.c(0.15F, -2.65F, 1.51F, -4.97F, 3.55F, -6.42F);
                    path.a();
                    path.h(19.97F, 10.5F);
                    path.e(2.0F);
                    path.c(-0.15F, -3.2F, -1.73F, -6.02F, -4.12F, -7.85F);
                    path.g(-1.42F, 1.43F);
                    path.c(2.02F, 1.45F, 3.39F, 3.77F, 3.54F, 6.42F);
                    path.a();
                    // The path's nodes and the z1_2 fill are attached to the builder before
                    // builder.b() produces the vector, and only then is the result stored in the
                    // cache.
                    z1.d_2.a_2.a(builder, path.a, fill);
                    icon = builder.b();
                    t0.a_2.a = icon;
                }
                long tint = w0_2.c;
                y0_2.b(icon, null, cs.a_2.b(q1_2.d(companion, 16), ((Number) scale.getValue()).floatValue()), tint,
                        startRestartGroup, 3120, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1383531188);
                // The other icon has its own cache, t0.b_2.a, checked and filled the same way on
                // first use.
                z1.d_2 icon = t0.b_2.a;
                if (icon == null) {
                    z1.d_2.a_2 builder = new z1.d_2.a_2("Outlined.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = z1.m_2.a;
                    z1_2 fill = new z1_2(w0_2.b);
                    z1.e_2 path = new z1.e_2();
                    // These commands match the first three closed subpaths of the enabled icon;
                    // the enabled one adds two more subpaths that this one lacks.
                    path.h(12.0F, 22.0F);
                    path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.e(-4.0F);
                    path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.a();
                    path.h(18.0F, 16.0F);
                    path.j(-5.0F);
                    path.c(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                    path.f(13.5F, 4.0F);
                    path.c(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                    path.i(-1.5F, 0.67F, -1.5F, 1.5F);
                    path.j(0.68F);
                    path.b(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                    path.j(5.0F);
                    path.g(-2.0F, 2.0F);
                    path.j(1.0F);
                    path.e(16.0F);
                    path.j(-1.0F);
                    path.g(-2.0F, -2.0F);
                    path.a();
                    path.h(16.0F, 17.0F);
                    path.f(8.0F, 17.0F);
                    path.j(-6.0F);
                    path.c(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
                    path.i(4.0F, 2.02F, 4.0F, 4.5F);
                    path.j(6.0F);
                    path.a();
                    z1.d_2.a_2.a(builder, path.a, fill);
                    icon = builder.b();
                    t0.b_2.a = icon;
                }
                // Both icons get the tint w0_2.c, a null content description and the same q1_2.d
                // modifier with 16 scaled by the shared State.
                long tint = w0_2.c;
                y0_2.b(icon, null, cs.a_2.b(q1_2.d(companion, 16), ((Number) scale.getValue()).floatValue()), tint,
                        startRestartGroup, 3120, 0);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FlagContent(changed, loading, enabled));
        }
    }

    /**
     * Stacks a team's logo and name in a column centered horizontally; the caller's modifier is
     * applied to the column, which is how GameTeams gives each team an equal share of the row.
     */
    public static final void TeamLogoName(TeamVO team, Modifier modifier, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(813485161);
        // Both team and modifier are compared, so the body can be skipped only when neither
        // changed: 2 | 16 masked with 0x13 gives 18.
        int dirty = (startRestartGroup.changed(team) ? 4 : 2) | changed | (startRestartGroup.changed(modifier) ? 32 : 16);
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            q4_2.c(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), startRestartGroup);
            q4_2.c(compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            q4_2.b(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            q4_2.c(composed, ComposeUiNode.Companion.getSetModifier(), startRestartGroup);
            String logo = team.getLogo();
            // The description is the team name followed by " logo"; a team named Lions yields
            // "Lions logo".
            String contentDescription = team.getName() + " logo";
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizeToUse = q1_2.d(companion, 64);
            // Two nested replace groups surround the teamLogo call, giving its slots a fixed place
            // in this function's group tree.
            startRestartGroup.startReplaceGroup(1451072229);
            startRestartGroup.startReplaceGroup(2032051394);
            // teamLogo gets the logo string, the description and a modifier from q1_2.d with 64.
            fa.ShimsKt.teamLogo(logo, contentDescription, sizeToUse, startRestartGroup);
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endReplaceGroup();
            // The spacer from q1_2.b with 8 separates logo and name; the name uses the k_2 style
            // from z4_2.a.
            SpacerKt.Spacer(q1_2.b(companion, 8), startRestartGroup, 0);
            t4_2.b(team.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((y4_2) startRestartGroup.consume(z4_2.a)).k_2, startRestartGroup, 0, 0, 131070);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TeamItemContent(team, modifier, changed));
        }
    }

    /**
     * Lays out home team, score and away team in one vertically centered row arranged with
     * f0.f_2.f, applying the caller's modifier to the row.
     */
    public static final void GameTeams(GameVO game, Modifier modifier, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-33085358);
        int dirty = (startRestartGroup.changed(game) ? 4 : 2) | changed;
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(f0.f_2.f, Alignment.Companion.getCenterVertically(), startRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            q4_2.c(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), startRestartGroup);
            q4_2.c(compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            q4_2.b(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            q4_2.c(composed, ComposeUiNode.Companion.getSetModifier(), startRestartGroup);
            TeamVO homeTeam = game.getHomeTeam();
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // Each team gets weight 1.0 with fill, so the two columns split the width ScoreRow
            // leaves over equally; ScoreRow has no weight and is measured first.
            TeamLogoName(homeTeam, new LayoutWeightElement(1.0F, true), startRestartGroup, 0);
            // ScoreRow receives the score display and live flag with changed 0, so it compares
            // both itself; a live game adds LiveIndicator under the score.
            ScoreRow(game.getScoreDisplay(), game.isLive(), startRestartGroup, 0);
            TeamVO awayTeam = game.getAwayTeam();
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            TeamLogoName(awayTeam, new LayoutWeightElement(1.0F, true), startRestartGroup, 0);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object rebuilds GameTeams from the same game, modifier and original
            // changed bits.
            endRestartGroup.updateScope(new GameHeaderContent(game, modifier, changed));
        }
    }
}
