/*
 * Creates the Retrofit-backed ArcService. It reads the CMS_PATH_URL string resource through a
 * Context from the scope, then builds a Retrofit instance on that base URL with the scope's
 * OkHttpClient and Converter.Factory, and returns the generated implementation.
 */
package app.di;

import android.content.Context;

import com.r7.domain.datasource.network.ArcService;
import com.r7.r7.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ArcServiceProvider implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // The base URL comes from resources, not code; Retrofit's baseUrl rejects a value it
        // cannot parse as an HTTP URL, and a URL with a path must end in a slash.
        String string = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getString(R.string.CMS_PATH_URL);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Retrofit retrofitBuild = new Retrofit.Builder().baseUrl(string).client((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null)).addConverterFactory((Converter.Factory) scope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), null, null)).build();
        Object objCreate = retrofitBuild.create(ArcService.class);
        Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
        return (ArcService) objCreate;
    }
}
