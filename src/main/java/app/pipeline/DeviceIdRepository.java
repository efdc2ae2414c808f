/*
 * getState takes its DeviceId from a Lazy built over a mode-0 SwitchableSupplier, which returns
 * the stored id or generates, stores and returns a new one.
 */
package app.pipeline;

import functions.Function0;

import lang.Lazies;
import lang.Lazy;

import runtime.Checks;

import storage.Repository;

public final class DeviceIdRepository implements DeviceIdProvider {
    public final Lazy lazyDeviceId;

    public DeviceIdRepository(Repository<String> repository, Function0<String> generator) {
        // Both arguments are checked here, so a null fails at construction instead of at the first
        // getState.
        Checks.checkParameterNotNull(repository, "repository");
        Checks.checkParameterNotNull(generator, "deviceIdGeneratorFunc");
        this.lazyDeviceId = Lazies.lazy(new SwitchableSupplier(repository, 0, generator));
    }

    @Override
    public final DeviceId getState() {
        return (DeviceId) this.lazyDeviceId.getValue();
    }
}
