/*
 * Adapts a UnaryFunction to RxJava's Function according to the type code. Code 0 runs a
 * ScriptFetcher on a session identity, and any other code runs a CompletableFactory. Each branch
 * null-checks the argument and casts the result to the reactive type it expects.
 */
package app.pipeline;

import functions.UnaryFunction;
import io.reactivex.functions.Function;
import runtime.NullChecks;
import support.CompletableFactory;

public final class SingleAdapter implements Function {
    public final int type;
    public final UnaryFunction function;

    public SingleAdapter(int type, UnaryFunction function) {
        this.type = type;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                ScriptFetcher scriptFetcher = (ScriptFetcher) this.function;
                NullChecks.checkParameter(obj, "p0");
                // The result is the chain that ScriptFetcher builds, so this adapter lets a stream
                // of identities be flat-mapped into per-identity sync chains.
                return (io.reactivex.w_2) scriptFetcher.invoke(obj);
            default:
                CompletableFactory completableFactory = (CompletableFactory) this.function;
                NullChecks.checkParameter(obj, "p0");
                return (io.reactivex.e_2) completableFactory.invoke(obj);
        }
    }
}
