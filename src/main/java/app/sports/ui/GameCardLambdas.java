package app.sports.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import br.com.drarafen.sports.presentation.model.GameVO;
import br.com.drarafen.sports.presentation.model.LeagueVO;
import br.com.drarafen.sports.presentation.model.TeamVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambdas of the GameCardsKt composables: each calls its composable again with the captured
// arguments and the stored change flags with the force bit set, as the compiler's restart lambdas do.

/** Restarts GameDateVenue. */
final class GameBadgeContent implements Function2<Composer, Integer, Unit> {
    private final GameVO game; private final Modifier modifier; private final int changed;
    GameBadgeContent(GameVO game, Modifier modifier, int changed) { this.game = game; this.modifier = modifier; this.changed = changed; }
    /**
     * The Integer passed in is not read. The restart reuses the flags captured when the composable
     * first ran.
     */
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.GameDateVenue(game, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts GameCard. */
final class GameRowContent implements Function2<Composer, Integer, Unit> {
    /**
     * Both Function0 fields have one type, so only the constructor order tells onClick from
     * onNotificationClick. Swapping them still compiles.
     */
    private final GameVO game; private final Function0 onClick; private final Modifier modifier;
    private final boolean notificationsEnabled; private final Function0 onNotificationClick;
    private final boolean notificationLoading; private final int changed;
    GameRowContent(GameVO game, Function0 onClick, Modifier modifier, boolean notificationsEnabled,
            Function0 onNotificationClick, boolean notificationLoading, int changed) {
        this.game = game; this.onClick = onClick; this.modifier = modifier; this.notificationsEnabled = notificationsEnabled;
        this.onNotificationClick = onNotificationClick; this.notificationLoading = notificationLoading; this.changed = changed;
    }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        // The arguments go back in GameCard's own parameter order, followed by the flags.
        GameCardsKt.GameCard(game, onClick, modifier, notificationsEnabled, onNotificationClick, notificationLoading, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts GameLeagueRow. */
final class GameFooterContent implements Function2<Composer, Integer, Unit> {
    private final GameVO game; private final Modifier modifier; private final int changed;
    GameFooterContent(GameVO game, Modifier modifier, int changed) { this.game = game; this.modifier = modifier; this.changed = changed; }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.GameLeagueRow(game, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts GameStatusLabel. */
final class GameScoreContent implements Function2<Composer, Integer, Unit> {
    private final GameVO game; private final Modifier modifier; private final int changed;
    GameScoreContent(GameVO game, Modifier modifier, int changed) { this.game = game; this.modifier = modifier; this.changed = changed; }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.GameStatusLabel(game, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts LeagueName. */
final class LeagueContent implements Function2<Composer, Integer, Unit> {
    /**
     * This captures the league, not the game, because LeagueName takes a LeagueVO.
     */
    private final LeagueVO league; private final int changed;
    LeagueContent(LeagueVO league, int changed) { this.league = league; this.changed = changed; }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.LeagueName(league, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts LiveIndicator. */
final class ServiceFactory implements Function2<Composer, Integer, Unit> {
    private final int changed;
    /**
     * LiveIndicator takes no arguments of its own, so only the flags are kept.
     */
    ServiceFactory(int changed) { this.changed = changed; }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        // LiveIndicator takes the flags before the composer, unlike the other composables here.
        GameCardsKt.LiveIndicator(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}

/** Restarts TimerText. */
final class SubtitleContent implements Function2<Composer, Integer, Unit> {
    private final int changed; private final long color; private final String timerText;
    /**
     * The constructor takes (changed, color, timerText), but TimerText takes (timerText, color),
     * so both orders must be kept in step.
     */
    SubtitleContent(int changed, long color, String timerText) { this.changed = changed; this.color = color; this.timerText = timerText; }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.TimerText(timerText, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts ScoreRow. */
final class TagContent implements Function2<Composer, Integer, Unit> {
    private final String scoreDisplay; private final int changed; private final boolean isLive;
    /**
     * The constructor puts changed between scoreDisplay and isLive, but ScoreRow takes
     * scoreDisplay, then isLive.
     */
    TagContent(String scoreDisplay, int changed, boolean isLive) { this.scoreDisplay = scoreDisplay; this.changed = changed; this.isLive = isLive; }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.ScoreRow(scoreDisplay, isLive, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts StatusDisplay. */
final class LabelContent implements Function2<Composer, Integer, Unit> {
    private final int changed; private final long color; private final String statusText;
    /**
     * The constructor order (changed, color, statusText) is the reverse of StatusDisplay's
     * (statusText, color).
     */
    LabelContent(int changed, long color, String statusText) { this.changed = changed; this.color = color; this.statusText = statusText; }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.StatusDisplay(statusText, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts NotificationButton. */
final class SubscribeButtonContent implements Function2<Composer, Integer, Unit> {
    private final boolean enabled; private final boolean loading; private final Function0 onClick;
    private final Modifier modifier; private final int changed;
    /**
     * enabled comes before loading, as NotificationButton takes them. Both are booleans, so a swap
     * compiles unnoticed.
     */
    SubscribeButtonContent(boolean enabled, boolean loading, Function0 onClick, Modifier modifier, int changed) {
        this.enabled = enabled; this.loading = loading; this.onClick = onClick; this.modifier = modifier; this.changed = changed;
    }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.NotificationButton(enabled, loading, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts NotificationIcon. */
final class FlagContent implements Function2<Composer, Integer, Unit> {
    private final int changed; private final boolean loading; private final boolean enabled;
    /**
     * Here loading comes before enabled, as NotificationIcon takes them, which is the opposite of
     * NotificationButton's restart above.
     */
    FlagContent(int changed, boolean loading, boolean enabled) { this.changed = changed; this.loading = loading; this.enabled = enabled; }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.NotificationIcon(loading, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts TeamLogoName. */
final class TeamItemContent implements Function2<Composer, Integer, Unit> {
    private final TeamVO team; private final Modifier modifier; private final int changed;
    TeamItemContent(TeamVO team, Modifier modifier, int changed) { this.team = team; this.modifier = modifier; this.changed = changed; }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.TeamLogoName(team, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts GameTeams. */
final class GameHeaderContent implements Function2<Composer, Integer, Unit> {
    private final GameVO game; private final Modifier modifier; private final int changed;
    GameHeaderContent(GameVO game, Modifier modifier, int changed) { this.game = game; this.modifier = modifier; this.changed = changed; }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        GameCardsKt.GameTeams(game, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
