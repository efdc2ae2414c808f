/*
 * Adapts one of four Function1 types to an RxJava Function by kind: 0 a ChangeDetector returning a
 * Pair, 1 a SourceMapper, 2 a SingleMapper, and any other kind a ConnectionStateMapper returning a
 * Boolean. Each branch rejects a null input before calling the function.
 */
package app.pipeline;

import app.events.SourceMapper;
import app.sdk.ConnectionStateMapper;

import functions.Function1;

import io.reactivex.functions.Function;

import lang.Pair;

import mapping.SingleMapper;

import runtime.Checks;

public final class MappingFunction implements Function {
    /**
     * Must agree with the runtime type of function; nothing checks this at construction, so a
     * mismatch throws ClassCastException on the first apply.
     */
    public final int kind;
    public final Function1 function;

    public MappingFunction(int i, Function1 function2) {
        this.kind = i;
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ChangeDetector changeDetector = (ChangeDetector) this.function;
                Checks.checkParameterNotNull(obj, "p0");
                return (Pair) changeDetector.invoke(obj);
            case 1:
                SourceMapper sourceMapper = (SourceMapper) this.function;
                Checks.checkParameterNotNull(obj, "p0");
                return (io.reactivex.q_2) sourceMapper.invoke(obj);
            case 2:
                SingleMapper singleMapper = (SingleMapper) this.function;
                Checks.checkParameterNotNull(obj, "p0");
                return (io.reactivex.w_2) singleMapper.invoke(obj);
            default:
                ConnectionStateMapper connectionStateMapper = (ConnectionStateMapper) this.function;
                Checks.checkParameterNotNull(obj, "p0");
                return (Boolean) connectionStateMapper.invoke(obj);
        }
    }
}
