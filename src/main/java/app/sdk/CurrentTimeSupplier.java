/*
 * Exposes System.currentTimeMillis through one shared no-argument function object. Every invoke
 * returns the current epoch time in milliseconds as a boxed Long.
 */
package app.sdk;

import fn.Fn0;

import runtime.FunctionReference;

public final class CurrentTimeSupplier extends FunctionReference implements Fn0 {
    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
