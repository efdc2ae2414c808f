package app.games.ui;

import app.sports.viewmodel.SportsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Logic: Stores the selected tab and loads that day's games when needed.
 */
public final class OnTabSelected extends FunctionReferenceImpl implements Function1 {
    public OnTabSelected(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        SportsViewModel sportsViewModel = (SportsViewModel) this.receiver;
        sportsViewModel.onTabSelected(index);
        return Unit.INSTANCE;
    }
}
