/*
 * Adapts one target object to two RxJava callbacks. apply casts the target to a PairFunction,
 * passes it the non-null argument and returns the resulting ValuePair. run casts the same target
 * to SdkComponents and cancels its scope. The target must therefore suit whichever callback is
 * used.
 */
package app.sdk;

import base.ValuePair;

import coroutines.Scopes;

import functional.PairFunction;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import runtime.Checks;

public final class ActionRunner implements Action, Function {

    public final Object target;

    public ActionRunner(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object p0) {
        PairFunction function = (PairFunction) this.target;
        Checks.checkNotNullParameter(p0, "p0");
        return (ValuePair) function.invoke(p0);
    }

    @Override
    public void run() {
        Scopes.cancel(((SdkComponents) target).scope, null);
    }
}
