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

import kotlin.Unit;

import br.com.drarafen.sports.presentation.model.GameVO;

import app.sports.viewmodel.DayState;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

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
        $this$LazyColumn.items(size, keyMapper, indexCheck, (Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, lambda));
        return Unit.INSTANCE;
    }
}
