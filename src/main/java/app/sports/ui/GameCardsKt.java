package app.sports.ui;

import a0.e0_2;
import a0.l0_2;
import a0.s0_2;

import br.com.drarafen.sports.presentation.model.GameVO;
import br.com.drarafen.sports.presentation.model.LeagueVO;
import br.com.drarafen.sports.presentation.model.TeamVO;

import com.r7.r7.R;

import analytics.b2_2;

import f0.b1_2;
import f0.k1_2;
import f0.m1_2;
import f0.o0_2;
import f0.q1_2;

import fa.w_2;
import fa.x_2;

import k2.v0_2;
import k2.x0_2;

import m2.c0_2$a;
import m2.g_2$a_2$a;
import m2.g_2$a_2$b;
import m2.g_2$a_2$c;
import m2.g_2$a_2$d;
import m2.g_2$a_2$e;

import oc.m0_2;

import t1.h1_2;
import t1.s1_2;
import t1.w0_2;
import t1.z1_2;

import theme.Colors2;

import v0.i1_2;
import v0.s3_2;
import v0.t4_2;
import v0.u_2;
import v0.v_2;
import v0.y0_2;
import v0.y4_2;
import v0.z4_2;

import x.x1_2;

import y.c1_2;
import y.i2_2;
import y.t0_2;

import y0.l4_2;
import y0.m4;
import y0.n2_2;
import y0.q4_2;
import y0.t_2;
import y0.w2_2;

import z2.z_2;

public final class GameCardsKt {
    /**
     * Row of the formatted date and the venue name, pushed to opposite ends by a weighted spacer.
     */
    public static final void GameDateVenue(GameVO game, m1.h_2 modifier, y0.q_2 composer, int changed) {
        qo.k.g(modifier, "modifier");
        t_2 startRestartGroup = composer.r(1664661339);
        // Only the game slot is compared. With mask 0x13, the body is skipped when the result is
        // 18, meaning game is unchanged and the call is not forced.
        int dirty = (startRestartGroup.K(game) ? 4 : 2) | changed;
        if (startRestartGroup.D(dirty & 1, (dirty & 0x13) != 18)) {
            m1_2 rowMeasurePolicy = k1_2.a(f0.f_2.a, m1.c_2.a_2.j, startRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(startRestartGroup.T);
            n2_2 currentCompositionLocalScope = startRestartGroup.P();
            m1.h_2 composed = m1.g_2.b(modifier, startRestartGroup);
            m2.g_2.i0.getClass();
            c0_2$a constructor = m2.g_2.a_2.b_4;
            startRestartGroup.t();
            // While inserting, a new layout node is created. Otherwise the existing node is
            // reused, and the setters below only update what changed.
            if (startRestartGroup.S) {
                startRestartGroup.z(constructor);
            } else {
                startRestartGroup.C();
            }
            q4_2.c(rowMeasurePolicy, m2.g_2.a_2.e_5, startRestartGroup);
            q4_2.c(currentCompositionLocalScope, m2.g_2.a_2.d_4, startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, m2.g_2.a_2.f);
            q4_2.b(startRestartGroup, m2.g_2.a_2.g);
            q4_2.c(composed, m2.g_2.a_2.c_4, startRestartGroup);
            String formattedDate = game.getFormattedDate();
            m4 localTypography = z4_2.a;
            t4_2.b(formattedDate, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((y4_2) startRestartGroup.B(localTypography)).k_2, startRestartGroup, 0, 0, 131070);
            // The weight is the constant 1.0, so this guard never fires. It is kept so the weight
            // rule stays visible if the value is changed.
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill = true takes all leftover width, which right-aligns the
            // venue.
            b2_2.a(new o0_2(1.0F, true), startRestartGroup);
            t4_2.b(game.getVenueName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((y4_2) startRestartGroup.B(localTypography)).k_2, startRestartGroup, 0, 0, 131070);
            startRestartGroup.U(true);
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new GameBadgeContent(game, modifier, changed);
        }
    }

    /**
     * Shows one game as a clickable card. Card colors follow the system dark theme, and the body
     * is built by GameItemContent from the game and the notification state.
     */
    public static final void GameCard(GameVO game, po.a_2 onClick, m1.h_2 modifier, boolean notificationsEnabled,
            po.a_2 onNotificationClick, boolean notificationLoading, y0.q_2 composer, int changed) {
        qo.k.g(onClick, "onClick");
        t_2 startRestartGroup = composer.r(-2108136947);
        // Three bits per parameter: 4 means the value changed and 2 means it is the same. 0x180
        // marks the modifier slot as fixed, so it is never compared.
        int dirty = changed | (startRestartGroup.K(game) ? 4 : 2) | (startRestartGroup.n(onClick) ? 32 : 16) | 0x180
                | (startRestartGroup.d(notificationsEnabled) ? 2048 : 1024)
                | (startRestartGroup.n(onNotificationClick) ? 16384 : 8192)
                | (startRestartGroup.d(notificationLoading) ? 131072 : 65536);
        m1.h_2 modifier2;
        // 0x12493 picks the force bit plus the low "same" bit of each of the six slots. If every
        // slot reports same and nothing forces a recompose, the masked value is 74898 (0x12492)
        // and the body is skipped.
        if (startRestartGroup.D(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Card colors follow the system dark theme
            s3_2.b(onClick, q1_2.a, false, m0.f_2.a(12),
                    s0_2.l(startRestartGroup) ? Colors2.CardBackgroundDark : Colors2.CardBackgroundLight,
                    s0_2.l(startRestartGroup) ? Colors2.CardContentDark : Colors2.CardContentLight, 2, null,
                    g1.g_2.b(1829113560,
                            new GameItemContent(game, onNotificationClick, notificationsEnabled, notificationLoading),
                            startRestartGroup),
                    startRestartGroup, dirty >> 3 & 0xe | 0xc00000, 836);
            // The card itself never applies the incoming modifier. The restart lambda is handed
            // the plain companion instead.
            modifier2 = m1.h_2.a_2.a;
        } else {
            startRestartGroup.w();
            modifier2 = modifier;
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            // The restart scope keeps this lambda so it can call the function again with the same
            // arguments when only this card must recompose.
            endRestartGroup.d = new GameRowContent(game, onClick, modifier2, notificationsEnabled, onNotificationClick,
                    notificationLoading, changed);
        }
    }

    /**
     * Row with the league name on the left and the status label on the right. 0x30 fixes the
     * modifier slot, so only the game is compared.
     */
    public static final void GameLeagueRow(GameVO game, m1.h_2 modifier, y0.q_2 composer, int changed) {
        t_2 startRestartGroup = composer.r(1860018216);
        int dirty = (startRestartGroup.K(game) ? 4 : 2) | changed | 0x30;
        if (startRestartGroup.D(dirty & 1, (dirty & 0x13) != 18)) {
            m1_2 rowMeasurePolicy = k1_2.a(f0.f_2.g, m1.c_2.a_2.k, startRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(startRestartGroup.T);
            n2_2 compositionLocalScope = startRestartGroup.P();
            m1.h_2.a_2 companion = m1.h_2.a_2.a;
            m1.h_2 composed = m1.g_2.b(companion, startRestartGroup);
            m2.g_2.i0.getClass();
            c0_2$a constructor = m2.g_2.a_2.b_4;
            startRestartGroup.t();
            if (startRestartGroup.S) {
                startRestartGroup.z(constructor);
            } else {
                startRestartGroup.C();
            }
            q4_2.c(rowMeasurePolicy, m2.g_2.a_2.e_5, startRestartGroup);
            q4_2.c(compositionLocalScope, m2.g_2.a_2.d_4, startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, m2.g_2.a_2.f);
            q4_2.b(startRestartGroup, m2.g_2.a_2.g);
            q4_2.c(composed, m2.g_2.a_2.c_4, startRestartGroup);
            LeagueName(game.getLeague(), startRestartGroup, 0);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            b2_2.a(new o0_2(1.0F, true), startRestartGroup);
            // dirty & 0xe forwards the game's change bits, which lets GameStatusLabel skip on its
            // own when the game is unchanged.
            GameStatusLabel(game, null, startRestartGroup, dirty & 0xe);
            startRestartGroup.U(true);
            modifier = companion;
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new GameFooterContent(game, modifier, changed);
        }
    }

    /**
     * Shows the game status as a pulsing timer chip when the status is exactly "LIVE", and as a
     * bordered label otherwise.
     */
    public static final void GameStatusLabel(GameVO game, m1.h_2 modifier, y0.q_2 composer, int changed) {
        t_2 startRestartGroup = composer.r(-483932573);
        // When the caller already supplies the game's change bits (changed & 6 != 0), they are
        // trusted and the game is not compared again.
        int dirty = ((changed & 6) == 0 ? (startRestartGroup.K(game) ? 4 : 2) | changed : changed) | 0x30;
        if (startRestartGroup.D(dirty & 1, (dirty & 0x13) != 18)) {
            m1_2 rowMeasurePolicy = k1_2.a(f0.f_2.a, m1.c_2.a_2.k, startRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(startRestartGroup.T);
            n2_2 compositionLocalScope = startRestartGroup.P();
            m1.h_2.a_2 companion = m1.h_2.a_2.a;
            m1.h_2 composed = m1.g_2.b(companion, startRestartGroup);
            m2.g_2.i0.getClass();
            c0_2$a constructor = m2.g_2.a_2.b_4;
            startRestartGroup.t();
            if (startRestartGroup.S) {
                startRestartGroup.z(constructor);
            } else {
                startRestartGroup.C();
            }
            q4_2.c(rowMeasurePolicy, m2.g_2.a_2.e_5, startRestartGroup);
            q4_2.c(compositionLocalScope, m2.g_2.a_2.d_4, startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, m2.g_2.a_2.f);
            q4_2.b(startRestartGroup, m2.g_2.a_2.g);
            q4_2.c(composed, m2.g_2.a_2.c_4, startRestartGroup);
            String status = game.getStatus();
            // Branches on the String hash and then confirms with equals, so a collision falls
            // through to the raw-status branch. Worked hashes: "FT" = 70*31+84 = 2254, "HT" =
            // 2316, "NS" = 2501, "LIVE" = 2337004. A null status throws here.
            int statusHash = status.hashCode();
            // Maps the status code to a label and its color; unknown codes show the raw status
            ao.q_2 statusPair;
            resolve: {
                if (statusHash != 2254) {
                    if (statusHash != 2316) {
                        if (statusHash != 2501) {
                            if (statusHash == 2337004 && status.equals("LIVE")) {
                                // Each branch opens its own group with a distinct key, so
                                // switching status swaps the remembered slots instead of mixing
                                // them.
                                startRestartGroup.L(351569130);
                                String text = v0_2.b(R.string.ao_vivo, startRestartGroup);
                                long colorValue = ((u_2) startRestartGroup.B(v_2.a)).w;
                                w0_2 color = new w0_2(colorValue);
                                statusPair = new ao.q_2<>(text, color);
                                startRestartGroup.U(false);
                                break resolve;
                            }
                        } else if (status.equals("NS")) {
                            startRestartGroup.L(351571951);
                            String text = v0_2.b(R.string.agendado, startRestartGroup);
                            long colorValue = ((u_2) startRestartGroup.B(v_2.a)).f;
                            w0_2 color = new w0_2(colorValue);
                            statusPair = new ao.q_2<>(text, color);
                            startRestartGroup.U(false);
                            break resolve;
                        }
                    } else if (status.equals("HT")) {
                        startRestartGroup.L(351577968);
                        String text = v0_2.b(R.string.intervalo, startRestartGroup);
                        long colorValue = ((u_2) startRestartGroup.B(v_2.a)).f;
                        w0_2 color = new w0_2(colorValue);
                        statusPair = new ao.q_2<>(text, color);
                        startRestartGroup.U(false);
                        break resolve;
                    }
                } else if (status.equals("FT")) {
                    startRestartGroup.L(351574929);
                    String text = v0_2.b(R.string.finalizado, startRestartGroup);
                    long colorValue = ((u_2) startRestartGroup.B(v_2.a)).q;
                    w0_2 color = new w0_2(colorValue);
                    statusPair = new ao.q_2<>(text, color);
                    startRestartGroup.U(false);
                    break resolve;
                }
                // Any other code shows the raw status text with the same color as finished games.
                startRestartGroup.L(351580953);
                String rawStatus = game.getStatus();
                long colorValue = ((u_2) startRestartGroup.B(v_2.a)).q;
                w0_2 color = new w0_2(colorValue);
                statusPair = new ao.q_2<>(rawStatus, color);
                startRestartGroup.U(false);
            }
            String statusText = (String) statusPair.a;
            long statusColor = ((w0_2) statusPair.c).a;
            // The mapped label text is used only by the LIVE chip. The non-live branch shows
            // game.getStatusDisplay().getText() and takes only the color from the mapping.
            if (qo.k.b(game.getStatus(), "LIVE")) {
                startRestartGroup.L(-1985795685);
                TimerText(statusText, statusColor, startRestartGroup, 0);
                startRestartGroup.U(false);
            } else {
                startRestartGroup.L(-1985725780);
                StatusDisplay(game.getStatusDisplay().getText(), statusColor, startRestartGroup, 0);
                startRestartGroup.U(false);
            }
            startRestartGroup.U(true);
            modifier = companion;
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new GameScoreContent(game, modifier, changed);
        }
    }

    /**
     * League name in at most 2 lines. Longer names are cut by the overflow mode passed as 1.
     */
    public static final void LeagueName(LeagueVO league, y0.q_2 composer, int changed) {
        t_2 startRestartGroup = composer.r(-1554166688);
        int dirty = (startRestartGroup.K(league) ? 4 : 2) | changed;
        if (startRestartGroup.D(dirty & 1, (dirty & 3) != 2)) {
            t4_2.b(league.getName(), null, 0L, 0L, z_2.h, 0L, null, 0L, 2, false, 1, 0, null, startRestartGroup,
                    1572864, 24960, 241598);
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LeagueContent(league, changed);
        }
    }

    /**
     * "Live" tag: a 4-unit gap, a 6-unit dot with corner radius 3 (which makes it round), another
     * gap, and the label, all in the scheme color w.
     */
    public static final void LiveIndicator(int changed, y0.q_2 composer) {
        t_2 startRestartGroup = composer.r(-1227109102);
        // There are no parameters, so the body is skipped unless the caller passes nonzero change
        // bits.
        if (startRestartGroup.D(changed & 1, changed != 0)) {
            float spacing = 4;
            m1.h_2.a_2 companion = m1.h_2.a_2.a;
            b2_2.a(q1_2.b(companion, spacing), startRestartGroup);
            m1_2 rowMeasurePolicy = k1_2.a(f0.f_2.a, m1.c_2.a_2.k, startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(startRestartGroup.T);
            n2_2 currentCompositionLocalScope = startRestartGroup.P();
            m1.h_2 composed = m1.g_2.b(companion, startRestartGroup);
            m2.g_2.i0.getClass();
            c0_2$a constructor = m2.g_2.a_2.b_4;
            startRestartGroup.t();
            if (startRestartGroup.S) {
                startRestartGroup.z(constructor);
            } else {
                startRestartGroup.C();
            }
            q4_2.c(rowMeasurePolicy, m2.g_2.a_2.e_5, startRestartGroup);
            q4_2.c(currentCompositionLocalScope, m2.g_2.a_2.d_4, startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, m2.g_2.a_2.f);
            q4_2.b(startRestartGroup, m2.g_2.a_2.g);
            q4_2.c(composed, m2.g_2.a_2.c_4, startRestartGroup);
            m1.h_2 dotModifier = q1_2.d(companion, 6);
            m4 localColorScheme = v_2.a;
            f0.h_2.a(a0.q_2.a(dotModifier, ((u_2) startRestartGroup.B(localColorScheme)).w, m0.f_2.a(3)),
                    startRestartGroup, 0);
            b2_2.a(q1_2.g(companion, spacing), startRestartGroup);
            String stringResource = v0_2.b(R.string.live, startRestartGroup);
            w2.q1_2 textStyle = ((y4_2) startRestartGroup.B(z4_2.a)).l;
            t4_2.b(stringResource, null, ((u_2) startRestartGroup.B(localColorScheme)).w, 0L, z_2.j, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, startRestartGroup, 1572864, 0, 131002);
            startRestartGroup.U(true);
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ServiceFactory(changed);
        }
    }

    /**
     * Chip with the timer text whose background alpha pulses between 0.4 and 1.0 on an 800 ms
     * tween. The passed color fills the chip.
     */
    public static final void TimerText(String timerText, long color, y0.q_2 composer, int changed) {
        t_2 startRestartGroup = composer.r(602098252);
        int dirty = (startRestartGroup.K(timerText) ? 4 : 2) | changed | (startRestartGroup.l(color) ? 32 : 16);
        if (startRestartGroup.D(dirty & 1, (dirty & 0x13) != 18)) {
            // Pulsing alpha between 0.4 and 1.0
            y.o0_2 infiniteTransition = t0_2.c(0, startRestartGroup);
            i2_2 tween = y.o_2.c(800, 6, null);
            c1_2 repeatMode = c1_2.Restart;
            y.o0_2.a_2 alphaState = t0_2.a(infiniteTransition, 0.4F, 1.0F, y.o_2.a(tween, 4), startRestartGroup,
                    29112, 0);
            m0.e_2 shape = m0.f_2.a(8);
            float alpha = ((Number) alphaState.e.getValue()).floatValue();
            m1.h_2 companion = m1.h_2.a_2.a;
            // The alpha layer is added only while alpha differs from 1.0. At full opacity the
            // plain modifier avoids an extra graphics layer.
            s3_2.a(alpha != 1.0F ? h1_2.c(companion, 0.0F, 0.0F, alpha, null, 520187) : companion, shape, color, 0L,
                    0.0F, null, g1.g_2.b(-1305248409, new TitleContent(timerText), startRestartGroup),
                    startRestartGroup, dirty << 3 & 0x380 | 0xc00000, 120);
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SubtitleContent(changed, color, timerText);
        }
    }

    /**
     * Centered column with the score text, followed by the live tag only when isLive is true.
     * Horizontal padding is 20.
     */
    public static final void ScoreRow(String scoreDisplay, boolean isLive, y0.q_2 composer, int changed) {
        t_2 startRestartGroup = composer.r(-358065842);
        int dirty = changed | (startRestartGroup.K(scoreDisplay) ? 4 : 2) | (startRestartGroup.d(isLive) ? 32 : 16);
        if (startRestartGroup.D(dirty & 1, (dirty & 0x13) != 18)) {
            m1.h_2 paddedModifier = b1_2.e(m1.h_2.a_2.a, 20, 0.0F, 2);
            f0.v_2 columnMeasurePolicy = f0.t_2.a(f0.f_2.c, m1.c_2.a_2.n, startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(startRestartGroup.T);
            n2_2 compositionLocalScope = startRestartGroup.P();
            m1.h_2 composed = m1.g_2.b(paddedModifier, startRestartGroup);
            m2.g_2.i0.getClass();
            c0_2$a constructor = m2.g_2.a_2.b_4;
            startRestartGroup.t();
            if (startRestartGroup.S) {
                startRestartGroup.z(constructor);
            } else {
                startRestartGroup.C();
            }
            q4_2.c(columnMeasurePolicy, m2.g_2.a_2.e_5, startRestartGroup);
            q4_2.c(compositionLocalScope, m2.g_2.a_2.d_4, startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, m2.g_2.a_2.f);
            q4_2.b(startRestartGroup, m2.g_2.a_2.g);
            q4_2.c(composed, m2.g_2.a_2.c_4, startRestartGroup);
            w2.q1_2 textStyle = ((y4_2) startRestartGroup.B(z4_2.a)).d;
            t4_2.b(scoreDisplay, null, 0L, 0L, z_2.i, 0L, null, 0L, 0, false, 0, 0, textStyle, startRestartGroup,
                    dirty & 0xe | 0x180000, 0, 131006);
            if (isLive) {
                // The empty else group keeps the group structure the same whether or not the tag
                // is shown.
                startRestartGroup.L(-1652975133);
                LiveIndicator(0, startRestartGroup);
                startRestartGroup.U(false);
            } else {
                startRestartGroup.L(-1652937654);
                startRestartGroup.U(false);
            }
            startRestartGroup.U(true);
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TagContent(scoreDisplay, changed, isLive);
        }
    }

    /**
     * Rounded label whose fill is the color at 10% alpha, with a 1-unit border at 30% alpha. The
     * text is drawn by TextOrBadgeContent.
     */
    public static final void StatusDisplay(String statusText, long color, y0.q_2 composer, int changed) {
        t_2 startRestartGroup = composer.r(-1018873718);
        int dirty = (startRestartGroup.K(statusText) ? 4 : 2) | changed | (startRestartGroup.l(color) ? 32 : 16);
        if (startRestartGroup.D(dirty & 1, (dirty & 0x13) != 18)) {
            long backgroundColor = w0_2.b(color, 0.1F);
            m0.e_2 shape = m0.f_2.a(8);
            long borderColor = w0_2.b(color, 0.3F);
            s3_2.a(null, shape, backgroundColor, 0L, 0.0F, new e0_2(1, new z1_2(borderColor)),
                    g1.g_2.b(-27979547, new TextOrBadgeContent(statusText, color, 0), startRestartGroup),
                    startRestartGroup, 12582912, 57);
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabelContent(changed, color, statusText);
        }
    }

    /**
     * Toggle for game notifications. The background color animates over 300 ms between on and off
     * shades chosen for the current theme, and the button shrinks to 0.95 scale while loading.
     */
    public static final void NotificationButton(boolean enabled, boolean loading, po.a_2 onClick, m1.h_2 modifier,
            y0.q_2 composer, int changed) {
        t_2 startRestartGroup = composer.r(-850161849);
        int dirty = changed | (startRestartGroup.d(enabled) ? 4 : 2) | (startRestartGroup.d(loading) ? 32 : 16)
                | (startRestartGroup.n(onClick) ? 256 : 128);
        // 0x493 covers the force bit and the "same" bits of enabled, loading and onClick. The body
        // is skipped when the masked value is 1170.
        if (startRestartGroup.D(dirty & 1, (dirty & 0x493) != 1170)) {
            l4_2 backgroundColor = x1_2.a(s0_2.l(startRestartGroup)
                    ? enabled ? Colors2.NotificationOnDark : Colors2.NotificationOffDark
                    : enabled ? Colors2.NotificationOnLight : Colors2.NotificationOffLight,
                    y.o_2.c(300, 6, null), startRestartGroup, 432, 8);
            m1.h_2 scaledModifier = cs.a_2.b(modifier,
                    ((Number) y.i_2.b(loading ? 0.95F : 1.0F, y.o_2.b(0.0F, 0.0F, null, 7), "button_scale",
                            startRestartGroup).getValue()).floatValue());
            float cornerRadius = 8;
            // Clicks are disabled while loading
            m1.h_2 clickableModifier = l0_2.b(
                    a0.q_2.a(ch.a_2.a(scaledModifier, m0.f_2.a(cornerRadius)),
                            ((w0_2) backgroundColor.getValue()).a, s1_2.a),
                    !loading, onClick, 14);
            x0_2 boxMeasurePolicy = f0.h_2.d(m1.c_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(startRestartGroup.T);
            n2_2 compositionLocalScope = startRestartGroup.P();
            m1.h_2 composed = m1.g_2.b(clickableModifier, startRestartGroup);
            m2.g_2.i0.getClass();
            c0_2$a constructor = m2.g_2.a_2.b_4;
            startRestartGroup.t();
            if (startRestartGroup.S) {
                startRestartGroup.z(constructor);
            } else {
                startRestartGroup.C();
            }
            g_2$a_2$c setMeasurePolicy = m2.g_2.a_2.e_5;
            q4_2.c(boxMeasurePolicy, setMeasurePolicy, startRestartGroup);
            g_2$a_2$e setCompositionLocals = m2.g_2.a_2.d_4;
            q4_2.c(compositionLocalScope, setCompositionLocals, startRestartGroup);
            Integer boxedKeyHash = compositeKeyHash;
            g_2$a_2$b setCompositeKeyHash = m2.g_2.a_2.f;
            q4_2.a(startRestartGroup, boxedKeyHash, setCompositeKeyHash);
            g_2$a_2$a initNode = m2.g_2.a_2.g;
            q4_2.b(startRestartGroup, initNode);
            g_2$a_2$d setModifier = m2.g_2.a_2.c_4;
            q4_2.c(composed, setModifier, startRestartGroup);
            m1.h_2 rowModifier = b1_2.e(q1_2.a, 0.0F, cornerRadius, 1);
            f0.f_2.d_2 startArrangement = f0.f_2.a;
            m1_2 rowMeasurePolicy = k1_2.a(new f0.f_2.h_2(6, true, new f0.d_2(0)), m1.c_2.a_2.k, startRestartGroup,
                    54);
            int rowKeyHash = Long.hashCode(startRestartGroup.T);
            n2_2 rowCompositionLocalScope = startRestartGroup.P();
            m1.h_2 rowComposed = m1.g_2.b(rowModifier, startRestartGroup);
            startRestartGroup.t();
            if (startRestartGroup.S) {
                startRestartGroup.z(constructor);
            } else {
                startRestartGroup.C();
            }
            q4_2.c(rowMeasurePolicy, setMeasurePolicy, startRestartGroup);
            q4_2.c(rowCompositionLocalScope, setCompositionLocals, startRestartGroup);
            q4_2.a(startRestartGroup, rowKeyHash, setCompositeKeyHash);
            q4_2.b(startRestartGroup, initNode);
            q4_2.c(rowComposed, setModifier, startRestartGroup);
            // Reorders the bits for the callee: loading's bits (dirty >> 3) go to slot 0 and
            // enabled's bits (dirty << 3) go to slot 1, matching NotificationIcon's parameter
            // order.
            NotificationIcon(loading, enabled, startRestartGroup, dirty >> 3 & 0xe | dirty << 3 & 0x70);
            // While loading, only the spinner is shown and the on/off text is left out.
            if (!loading) {
                startRestartGroup.L(-87483665);
                String stringResource;
                if (enabled) {
                    startRestartGroup.L(-87444760);
                    stringResource = v0_2.b(R.string.notificacoes_ligadas, startRestartGroup);
                    startRestartGroup.U(false);
                } else {
                    startRestartGroup.L(-87345033);
                    stringResource = v0_2.b(R.string.notificacoes_desligadas, startRestartGroup);
                    startRestartGroup.U(false);
                }
                long textColor = w0_2.c;
                w2.q1_2 textStyle = ((y4_2) startRestartGroup.B(z4_2.a)).k_2;
                t4_2.b(stringResource, null, textColor, 0L, z_2.i, 0L, null, 0L, 0, false, 0, 0, textStyle,
                        startRestartGroup, 1573248, 0, 131002);
                startRestartGroup.U(false);
            } else {
                startRestartGroup.L(-87018107);
                startRestartGroup.U(false);
            }
            // Two group ends close the inner row and then the outer box, in reverse order of
            // opening.
            startRestartGroup.U(true);
            startRestartGroup.U(true);
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SubscribeButtonContent(enabled, loading, onClick, modifier, changed);
        }
    }

    /**
     * Spinner while loading, otherwise the active or plain bell outline. The icon scale animates
     * to 0.8 while loading.
     */
    public static final void NotificationIcon(boolean loading, boolean enabled, y0.q_2 composer, int changed) {
        t_2 startRestartGroup = composer.r(759533765);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.d(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The enabled flag is compared only when the caller gave no bits for it.
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.d(enabled) ? 32 : 16;
        }
        if (startRestartGroup.D(dirty & 1, (dirty & 0x13) != 18)) {
            l4_2 scale = y.i_2.b(loading ? 0.8F : 1.0F, y.o_2.b(0.0F, 0.0F, null, 7), "icon_scale",
                    startRestartGroup);
            m1.h_2.a_2 companion = m1.h_2.a_2.a;
            if (loading) {
                startRestartGroup.L(1382954650);
                m1.h_2 indicatorModifier = cs.a_2.b(q1_2.d(companion, 16), ((Number) scale.getValue()).floatValue());
                long indicatorColor;
                // In dark theme the spinner takes a color from the scheme. In light theme it uses
                // the constant w0_2.c.
                if (s0_2.l(startRestartGroup)) {
                    startRestartGroup.L(939260339);
                    float strokeWidth = i1_2.a;
                    indicatorColor = v_2.c(x0.t_2.a, startRestartGroup);
                    startRestartGroup.U(false);
                } else {
                    startRestartGroup.L(939327919);
                    startRestartGroup.U(false);
                    indicatorColor = w0_2.c;
                }
                v0.m1_2.a(indicatorModifier, indicatorColor, 0.0F, 0L, 0, 0.0F, startRestartGroup, 0, 60);
                startRestartGroup.U(false);
            } else if (enabled) {
                startRestartGroup.L(1383220878);
                // The vector is built once and cached
                z1.d_2 icon = t0.a_2.a;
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
                    // These two extra subpaths draw the side arcs that set the active bell apart
                    // from the plain one. The rest of the path is shared with the plain bell.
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
                    z1.d_2.a_2.a(builder, path.a, fill);
                    icon = builder.b();
                    t0.a_2.a = icon;
                }
                long tint = w0_2.c;
                y0_2.b(icon, null, cs.a_2.b(q1_2.d(companion, 16), ((Number) scale.getValue()).floatValue()), tint,
                        startRestartGroup, 3120, 0);
                startRestartGroup.U(false);
            } else {
                startRestartGroup.L(1383531188);
                z1.d_2 icon = t0.b_2.a;
                if (icon == null) {
                    z1.d_2.a_2 builder = new z1.d_2.a_2("Outlined.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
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
                    z1.d_2.a_2.a(builder, path.a, fill);
                    icon = builder.b();
                    t0.b_2.a = icon;
                }
                long tint = w0_2.c;
                y0_2.b(icon, null, cs.a_2.b(q1_2.d(companion, 16), ((Number) scale.getValue()).floatValue()), tint,
                        startRestartGroup, 3120, 0);
                startRestartGroup.U(false);
            }
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FlagContent(changed, loading, enabled);
        }
    }

    /**
     * Column with a 64-unit team logo loaded from the URL, an 8-unit gap, and the team name. The
     * content description is the name plus " logo".
     */
    public static final void TeamLogoName(TeamVO team, m1.h_2 modifier, y0.q_2 composer, int changed) {
        t_2 startRestartGroup = composer.r(813485161);
        int dirty = (startRestartGroup.K(team) ? 4 : 2) | changed | (startRestartGroup.K(modifier) ? 32 : 16);
        if (startRestartGroup.D(dirty & 1, (dirty & 0x13) != 18)) {
            m1.d_2.a_2 centerHorizontally = m1.c_2.a_2.n;
            f0.v_2 columnMeasurePolicy = f0.t_2.a(f0.f_2.c, centerHorizontally, startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(startRestartGroup.T);
            n2_2 compositionLocalScope = startRestartGroup.P();
            m1.h_2 composed = m1.g_2.b(modifier, startRestartGroup);
            m2.g_2.i0.getClass();
            c0_2$a constructor = m2.g_2.a_2.b_4;
            startRestartGroup.t();
            if (startRestartGroup.S) {
                startRestartGroup.z(constructor);
            } else {
                startRestartGroup.C();
            }
            q4_2.c(columnMeasurePolicy, m2.g_2.a_2.e_5, startRestartGroup);
            q4_2.c(compositionLocalScope, m2.g_2.a_2.d_4, startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, m2.g_2.a_2.f);
            q4_2.b(startRestartGroup, m2.g_2.a_2.g);
            q4_2.c(composed, m2.g_2.a_2.c_4, startRestartGroup);
            String logo = team.getLogo();
            String contentDescription = m0_2.a(team.getName(), " logo");
            m1.h_2.a_2 companion = m1.h_2.a_2.a;
            m1.h_2 sizeToUse = q1_2.d(companion, 64);
            // The inner groups opened for the image loader and the image call are closed by the
            // two group ends after the image.
            startRestartGroup.f(1451072229);
            ea.e_2 imageLoader = w_2.a(x_2.a, startRestartGroup);
            startRestartGroup.f(2032051394);
            fa.f_2.a(new fa.l_2(logo, fa.v_2.a, imageLoader), contentDescription, sizeToUse, fa.g_2.v,
                    m1.c_2.a_2.e, k2.j_2.a_2.b, startRestartGroup, 1573248, 0);
            startRestartGroup.U(false);
            startRestartGroup.U(false);
            b2_2.a(q1_2.b(companion, 8), startRestartGroup);
            t4_2.b(team.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((y4_2) startRestartGroup.B(z4_2.a)).k_2, startRestartGroup, 0, 0, 131070);
            startRestartGroup.U(true);
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TeamItemContent(team, modifier, changed);
        }
    }

    /**
     * Home team, score and away team in one row. Each team gets weight 1, so both team columns
     * share the leftover width equally and the score stays centered.
     */
    public static final void GameTeams(GameVO game, m1.h_2 modifier, y0.q_2 composer, int changed) {
        t_2 startRestartGroup = composer.r(-33085358);
        int dirty = (startRestartGroup.K(game) ? 4 : 2) | changed;
        if (startRestartGroup.D(dirty & 1, (dirty & 0x13) != 18)) {
            m1_2 rowMeasurePolicy = k1_2.a(f0.f_2.f, m1.c_2.a_2.k, startRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(startRestartGroup.T);
            n2_2 compositionLocalScope = startRestartGroup.P();
            m1.h_2 composed = m1.g_2.b(modifier, startRestartGroup);
            m2.g_2.i0.getClass();
            c0_2$a constructor = m2.g_2.a_2.b_4;
            startRestartGroup.t();
            if (startRestartGroup.S) {
                startRestartGroup.z(constructor);
            } else {
                startRestartGroup.C();
            }
            q4_2.c(rowMeasurePolicy, m2.g_2.a_2.e_5, startRestartGroup);
            q4_2.c(compositionLocalScope, m2.g_2.a_2.d_4, startRestartGroup);
            q4_2.a(startRestartGroup, compositeKeyHash, m2.g_2.a_2.f);
            q4_2.b(startRestartGroup, m2.g_2.a_2.g);
            q4_2.c(composed, m2.g_2.a_2.c_4, startRestartGroup);
            TeamVO homeTeam = game.getHomeTeam();
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            TeamLogoName(homeTeam, new o0_2(1.0F, true), startRestartGroup, 0);
            // The live tag under the score follows game.isLive(), which is separate from the
            // status string check in GameStatusLabel.
            ScoreRow(game.getScoreDisplay(), game.isLive(), startRestartGroup, 0);
            TeamVO awayTeam = game.getAwayTeam();
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            TeamLogoName(awayTeam, new o0_2(1.0F, true), startRestartGroup, 0);
            startRestartGroup.U(true);
        } else {
            startRestartGroup.w();
        }
        w2_2 endRestartGroup = startRestartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new GameHeaderContent(game, modifier, changed);
        }
    }
}
