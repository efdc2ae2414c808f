package app.games.ui;

import kotlin.Unit;

import app.sports.viewmodel.SportsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logic: Loads the games for the given key through the view model.
 */
public final class OnTeamSelected extends FunctionReferenceImpl implements Function1 {
    public OnTeamSelected(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        String p0 = (String) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SportsViewModel) this.receiver).loadGamesByDate(p0);
        return Unit.INSTANCE;
    }
}
