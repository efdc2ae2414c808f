/*
 * Adapts a one-argument game callback into a no-argument action. It holds the callback and a
 * single game, and each invoke passes that game to the callback and returns Unit.
 */
package app.games.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import br.com.drarafen.sports.presentation.model.GameVO;

public final class GameClickAction implements Function0 {
    public final Function1<GameVO, Unit> onGameClick;
    public final GameVO game;

    public GameClickAction(Function1<? super GameVO, Unit> onGameClick, GameVO game) {
        this.onGameClick = (Function1<GameVO, Unit>) onGameClick;
        this.game = game;
    }

    @Override
    public final Object invoke() {
        this.onGameClick.invoke(this.game);
        return Unit.INSTANCE;
    }
}
