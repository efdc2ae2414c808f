/*
 * A Function0 whose invoke always throws IllegalStateException instead of returning a value.
 */
package app.savedstate;

import kotlin.jvm.functions.Function0;

public final class LocalSavedStateRegistryOwnerDefault implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    }
}
