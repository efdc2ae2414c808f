/*
 * Factory that builds a new DeviceIdRepository on each get, taking the repository from one factory
 * and the id generator from a provider.
 */
package app.pipeline;

import di.Factory;

import functions.Function0;

import inject.Provider;

import providers.DeviceIdGeneratorProvider;

import storage.Repository;

public final class DeviceIdRepositoryProvider implements Factory {
    public final Factory repositoryFactory;
    public final Provider<Function0<String>> generatorProvider;

    public DeviceIdRepositoryProvider(Factory factory, DeviceIdGeneratorProvider provider) {
        this.repositoryFactory = factory;
        this.generatorProvider = provider;
    }

    @Override
    public final Object get() {
        // Both sources are asked again on every get, so each returned DeviceIdRepository has its
        // own Lazy and its own read of the repository.
        Repository repository = (Repository) this.repositoryFactory.get();
        Function0<String> generator = this.generatorProvider.get();
        return new DeviceIdRepository(repository, generator);
    }
}
