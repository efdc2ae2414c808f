/*
 * Builds the input repository module once, in the static block, by letting
 * InputRepositoryModuleFn(2) fill a fresh lt.a_2(0).
 */
package app.di;

import app.events.InputRepositoryModuleFn;

public final class ModuleHolder {
    public static final lt.a_2 module;

    static {
        InputRepositoryModuleFn inputRepositoryModuleFn = new InputRepositoryModuleFn(2);
        lt.a_2 moduleS = new lt.a_2(0);
        inputRepositoryModuleFn.invoke(moduleS);
        module = moduleS;
    }
}
