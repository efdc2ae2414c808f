package app.savedstate;

import app.compose.DefaultValueProvider;

/**
 * Fallback used when no owner is provided in the composition.
 */
public final class LocalSavedStateRegistryOwnerDefault implements DefaultValueProvider {
    @Override
    public final Object get() {
        // Reading the local without a provider fails fast rather than returning a null owner.
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    }
}
