package app.games.ui;

import androidx.lifecycle.ViewModelKt;

import ao.Unit;

import app.sports.viewmodel.SportsViewModel;
import app.sports.viewmodel.ToggleSubscriptionLambda;

import kr.ViewCoroutines;

import po.Function1;

import qo.FunctionReference;
import qo.Intrinsics;

/**
 * Logic: Launches the view model's task for the given id.
 */
public final class TeamSearchHandler extends FunctionReference implements Function1 {
    /**
     * Function reference bound to a SportsViewModel receiver.
     */
    public TeamSearchHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        String gameId = (String) o;
        Intrinsics.checkNotNullParameter(gameId, "p0");
        SportsViewModel sportsViewModel = (SportsViewModel) this.receiver;
        // Toggles the game's subscription in the view model's coroutine scope.
        ViewCoroutines.launch(ViewModelKt.getViewModelScope(sportsViewModel), null, null, new ToggleSubscriptionLambda(sportsViewModel, gameId, null), 3);
        return Unit.INSTANCE;
    }
}
