package app.provider;

import zn.a_2;

/**
 * Adds nothing to a_2; it only gives the providers here a common named type.
 */
public interface ProviderContract<T> extends a_2<T> {}
