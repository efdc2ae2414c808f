package app.games.ui;

import br.com.drarafen.sports.presentation.model.GameVO;

/**
 * One function class serving three lambdas, chosen by kind. Kind 1 formats a pair as "c=d", kind 0
 * yields a game's fixture id, and any other kind tests the element type.
 */
public final class GameLambdas implements po.l_2 {
    public final int kind;

    public GameLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 1: {
                fs.c_2 pair = (fs.c_2)p0;
                qo.k.g(pair, "it");
                return pair.c + "=" + pair.d;
            }
            case 0: {
                GameVO game = (GameVO)p0;
                qo.k.g(game, "game");
                return game.getFixtureId();
            }
        }
        // Returns true when the value is not a w2.p_2. A value of another type throws
        // ClassCastException.
        return ((w2.b_2.a_2)p0 instanceof w2.p_2) ^ true;
    }

}
