/*
 * Renders one row of a lazy game list. From the index it fetches the game, works out whether the
 * game is pending or subscribed, and draws a GameCard. The composer's change flags decide whether
 * the row body runs or is skipped. Two remembered slots keep the click and toggle actions between
 * recompositions.
 */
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

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import br.com.drarafen.sports.presentation.model.GameVO;

import app.sports.ui.GameCardsKt;

import java.util.List;
import java.util.Set;

public final class GameItemContent implements Function4 {
    public final List games;
    public final Set gameIds;
    public final Function1 isSubscribed;
    public final Function1 onGameClick;
    public final Function1 onToggleSubscription;

    public GameItemContent(List games, Set gameIds, Function1 isSubscribed, Function1 onGameClick,
            Function1 onToggleSubscription) {
        this.games = games;
        this.gameIds = gameIds;
        this.isSubscribed = isSubscribed;
        this.onGameClick = onGameClick;
        this.onToggleSubscription = onToggleSubscription;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope items = (LazyItemScope) scope;
        int position = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Each tracked argument has its own bit slot: 4 means changed and 2 means unchanged. The
        // scope is compared only when the caller left its slot empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(position) ? 32 : 16;
        }
        // The body is skipped only when the masked flags match the all-unchanged pattern and bit 1
        // is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The position must be inside the captured list, or List.get throws.
            GameVO game = (GameVO) this.games.get(position);
            composer.startReplaceGroup(678508678);
            // The fixture id is turned into a string, which is the key used for gameIds,
            // isSubscribed and the toggle callback.
            String fixtureId = String.valueOf(game.getFixtureId());
            boolean pending = this.gameIds.contains(fixtureId);
            // A null from the predicate would fail when it is unboxed to boolean.
            boolean subscribed = (Boolean) this.isSubscribed.invoke(fixtureId);
            Function1 gameClick = this.onGameClick;
            boolean clickChanged = composer.changed(gameClick) | composer.changed(game);
            // The two rememberedValue reads use slots one after another. The click slot must stay
            // before the toggle slot, or each would get the other's stored object.
            Object clickAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new action is built only when its inputs change or the slot is empty. GameCard
            // therefore gets the same instance across recompositions, because a new object is
            // never equal to the old one.
            if (clickChanged || clickAction == empty) {
                clickAction = new GameClickAction(gameClick, game);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            Function1 toggle = this.onToggleSubscription;
            boolean toggleChanged = composer.changed(toggle) | composer.changed(fixtureId);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new StringClickAction(fixtureId, toggle);
                composer.updateRememberedValue(toggleAction);
            }
            GameCardsKt.GameCard(game, onClick, null, subscribed, (Function0) toggleAction, pending, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
