/*
 * Builds an ArcFeedRepository from two scope lookups, an ArcService and a RemoteConfigSource, each
 * resolved by class with no qualifier or parameters.
 */
package app.di;

import app.arc.ArcFeedRepository;
import app.repository.RemoteConfigSource;

import com.r7.domain.datasource.network.ArcService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Single definition that builds an ArcFeedRepository; both ArcService and RemoteConfigSource must be
 * resolvable in the scope.
 */
public final class ArcRepositoryProvider implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // ArcService is resolved before RemoteConfigSource; if either lookup fails, Koin throws
        // and no repository is built.
        ArcService service = (ArcService) scope.get(Reflection.getOrCreateKotlinClass(ArcService.class), null, null);
        RemoteConfigSource feedSource = (RemoteConfigSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigSource.class), null, null);
        // A new repository is created on every invocation; whether only one is kept depends on how
        // this lambda is registered.
        return new ArcFeedRepository(service, feedSource);
    }
}
