/*
 * Function1 whose invoke branches on kind. Kind 0 is set by the nm.d_2 constructor and returns a
 * SubmenuWithWebLinksKt.DisposeCallback wrapping the target. Any other kind, set to 1 by the
 * ur.c_2 constructor, calls a(null) on the target and returns Unit.
 */
package aboutapp.ui;

import y0.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared body for two callbacks, chosen by kind.
public final class AboutDisposableCallback implements Function1 {
    /**
     * Fixed at construction, so one instance only ever takes one branch of invoke.
     */
    public final int kind;
    public final Object target;

    public AboutDisposableCallback(nm.d_2 target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    nm.d_2 disposable = (nm.d_2) target;
                    // Casting obj to v0_2 throws ClassCastException for any other argument type.
                    qo.k.g((v0_2) obj, "$this$DisposableEffect");
                    return new SubmenuWithWebLinksKt.DisposeCallback(disposable);
                }
            default:
                {
                    ur.c_2 lock = (ur.c_2) target;
                    Throwable throwable = (Throwable) obj;
                    // The Throwable argument is cast but plays no part in the call to a.
                    lock.a(null);
                    return Unit.INSTANCE;
                }
        }
    }

    public AboutDisposableCallback(ur.c_2 lock, ur.c_2.a_2 owner) {
        this.kind = 1;
        this.target = lock;
    }
}
