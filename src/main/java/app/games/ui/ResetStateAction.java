package app.games.ui;

import ao.Unit;

import app.sports.viewmodel.GamesUiState;
import app.sports.viewmodel.SportsViewModel;

import nr.GameStateFlow;

import po.Function0;

import qo.FunctionReference;

/**
 * Logic: Copies the UI state with its third field set to null.
 */
public final class ResetStateAction extends FunctionReference implements Function0 {
    public ResetStateAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        GameStateFlow gameStateFlow = ((SportsViewModel) this.receiver).uiState;
        // The mask 123 keeps all fields but the third, which becomes null.
        gameStateFlow.updateState(null, GamesUiState.copy$default((GamesUiState) gameStateFlow.getValue(), 0, null, null, null, 0, null, null, 123));
        return Unit.INSTANCE;
    }
}
