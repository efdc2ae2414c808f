package app.provider;

import javax.inject.Provider;

/**
 * Adds nothing to Provider; it only gives the providers here a common named type.
 */
public interface ProviderContract<T> extends Provider<T> {}
