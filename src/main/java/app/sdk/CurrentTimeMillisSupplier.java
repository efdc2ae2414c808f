/*
 * Wraps System.currentTimeMillis as a shared no-argument function, INSTANCE. Each invoke reads the
 * clock afresh and returns the boxed long.
 */
package app.sdk;

import fn.Fn0;

import runtime.FunctionReference;

public final class CurrentTimeMillisSupplier extends FunctionReference implements Fn0 {
    public static final CurrentTimeMillisSupplier INSTANCE = new CurrentTimeMillisSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
