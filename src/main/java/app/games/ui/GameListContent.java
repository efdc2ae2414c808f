package app.games.ui;

import ao.Unit;

import br.com.drarafen.sports.presentation.model.GameVO;

import app.sports.viewmodel.DayState;

import g1.ComposableLambda;

import h0.LazyListScope;

import java.util.List;
import java.util.Set;

import po.Function1;

import qo.Intrinsics;

/**
 * Logic: Lays out the day's games as lazy list items.
 */
public final class GameListContent implements Function1 {
    public final Set<String> expandedIds;
    public final Function1 onFavoriteClick;
    public final Function1 onGameClick;
    public final Function1 onShareClick;
    public final DayState state;

    public GameListContent(DayState dayState, Set<String> set, Function1 function1, Function1 function12, Function1 function13) {
        this.state = dayState;
        this.expandedIds = set;
        this.onGameClick = function1;
        this.onFavoriteClick = function12;
        this.onShareClick = function13;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope $this$LazyColumn = (LazyListScope) o;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        List<GameVO> $this$items = this.state.games;
        GameLambdas gameLambdas = new GameLambdas(0);
        int size = $this$items.size();
        ListItemMapper keyMapper = new ListItemMapper(gameLambdas, $this$items);
        ListIndexCheck indexCheck = new ListIndexCheck($this$items);
        GameItemContent lambda = new GameItemContent($this$items, this.expandedIds, this.onGameClick, this.onFavoriteClick, this.onShareClick);
        $this$LazyColumn.items(size, keyMapper, indexCheck, new ComposableLambda(802480018, lambda, true));
        return Unit.INSTANCE;
    }
}
