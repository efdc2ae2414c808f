/*
 * Supplies a Retrofit GsonConverterFactory backed by a Gson with default settings; it needs
 * nothing from the scope, so its result does not depend on any other definition.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterProvider implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // ArcServiceProvider and SnippetServiceProvider resolve Converter.Factory by class when
        // building Retrofit; whether they get this factory depends on how it is registered.
        GsonConverterFactory gsonConverterFactoryCreate = GsonConverterFactory.create(new com.google.gson.GsonBuilder().create());
        Intrinsics.checkNotNullExpressionValue(gsonConverterFactoryCreate, "create(...)");
        return gsonConverterFactoryCreate;
    }
}
