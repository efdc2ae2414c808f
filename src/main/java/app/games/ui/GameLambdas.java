package app.games.ui;

import br.com.drarafen.sports.presentation.model.GameVO;

/**
 * Item key lambda of the games list: kind 0 yields a game's fixture id.
 */
public final class GameLambdas implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public GameLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                GameVO game = (GameVO)p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(game, "game");
                return game.getFixtureId();
            }
        }
        // Kinds 1 and 2 belonged to unrelated merged lambdas (header pair format, text-layout
        // type test); nothing here creates them.
        throw new IllegalStateException("unknown lambda kind " + kind);
    }

}
