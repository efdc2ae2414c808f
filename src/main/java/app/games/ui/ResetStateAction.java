package app.games.ui;

import app.sports.viewmodel.SportsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Logic: Clears the subscription error of the UI state.
 */
public final class ResetStateAction extends FunctionReferenceImpl implements Function0 {
    public ResetStateAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((SportsViewModel) this.receiver).clearSubscriptionError();
        return Unit.INSTANCE;
    }
}
