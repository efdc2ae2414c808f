/*
 * Gives InstanceProvider its own type while adding nothing to ProviderContract.
 */
package app.provider;

public interface InstanceProvider<T> extends ProviderContract<T> {
}
