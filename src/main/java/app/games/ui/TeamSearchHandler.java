package app.games.ui;

import kotlin.Unit;

import app.sports.viewmodel.SportsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logic: Launches the view model's task for the given id.
 */
public final class TeamSearchHandler extends FunctionReferenceImpl implements Function1 {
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
        sportsViewModel.toggleGameSubscription(gameId);
        return Unit.INSTANCE;
    }
}
