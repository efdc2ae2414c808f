package app.games.ui;

import ao.Unit;

import bu.GameDateFormatter;

import com.google.android.gms.internal.cast.Checks;

import app.sports.viewmodel.DayState;
import app.sports.viewmodel.GamesUiState;
import app.sports.viewmodel.SportsViewModel;

import java.util.List;

import nr.GameStateFlow;

import po.Function1;

import qo.FunctionReference;

import zt.GameDay;

/**
 * Logic: Stores the selected tab and loads that day's games when needed.
 */
public final class OnTabSelected extends FunctionReference implements Function1 {
    public OnTabSelected(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        SportsViewModel sportsViewModel = (SportsViewModel) this.receiver;
        GameStateFlow gameStateFlow = sportsViewModel.uiState;
        // Stores the index even if it is out of range; loading below is just skipped.
        GamesUiState newState = GamesUiState.copy$default((GamesUiState) gameStateFlow.getValue(), 0, null, null, null, index, null, null, 111);
        String id = null;
        gameStateFlow.updateState(null, newState);
        List<GameDay> list = ((GamesUiState) gameStateFlow.getValue()).days;
        if (index >= 0 && index < list.size()) {
            GameDay gameDay = list.get(index);
            GameDateFormatter formatter = GameDateFormatter.DEFAULT;
            Checks.checkNotNullParameter(formatter, "formatter");
            id = formatter.format(gameDay);
        }
        if (id != null) {
            DayState dayState = ((GamesUiState) gameStateFlow.getValue()).dayStates.get(id);
            // Loads when the day has no state yet, or failed and is not already loading.
            if (dayState == null || dayState.error != null && !dayState.isLoading) {
                sportsViewModel.loadGamesByDate(id);
            }
        }
        return Unit.INSTANCE;
    }
}
