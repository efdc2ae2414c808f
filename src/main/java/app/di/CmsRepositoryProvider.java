/*
 * Builds a CmsRepository around a CmsService resolved from the scope by class, with no qualifier
 * or parameters; each invocation returns a new repository, and a missing CmsService definition
 * makes the Koin lookup throw.
 */
package app.di;

import app.arc.CmsRepository;

import com.r7.domain.datasource.network.CmsService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CmsRepositoryProvider implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        CmsService cmsService = (CmsService) scope.get(Reflection.getOrCreateKotlinClass(CmsService.class), null, null);
        return new CmsRepository(cmsService);
    }
}
