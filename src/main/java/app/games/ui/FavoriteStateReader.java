package app.games.ui;

import app.sports.viewmodel.GamesUiState;
import app.sports.viewmodel.SportsViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logic: Looks up the subscription flag of the given id in the UI state.
 */
public final class FavoriteStateReader extends FunctionReferenceImpl implements Function1 {
    public FavoriteStateReader(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        String gameId = (String) o;
        Intrinsics.checkNotNullParameter(gameId, "p0");
        SportsViewModel sportsViewModel = (SportsViewModel) this.receiver;
        Objects.requireNonNull(sportsViewModel);
        // An id absent from the map counts as not subscribed.
        Boolean bool = ((GamesUiState) sportsViewModel.getUiStateFlow().getValue()).subscriptions.get(gameId);
        return Boolean.valueOf(bool != null ? bool.booleanValue() : false);
    }
}
