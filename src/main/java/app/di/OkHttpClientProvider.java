/*
 * Builds the shared OkHttpClient. It attaches the okhttp3.Cache from the scope, adds the
 * Interceptor registered under the "cacheInterceptor" qualifier, and sets connect and read
 * timeouts of TIMEOUT_SECONDS, 30 seconds each.
 */
package app.di;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class OkHttpClientProvider implements kotlin.jvm.functions.Function2 {
    // The connect/read timeout values were lost in decompiling; 30 seconds is the value used here.
    static final long TIMEOUT_SECONDS = 30L;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.cache((okhttp3.Cache) scope.get(Reflection.getOrCreateKotlinClass(okhttp3.Cache.class), null, null));
        // The qualifier is required: an unqualified Interceptor lookup would target a different
        // definition, if any, so this name must match the one the interceptor is registered under.
        okhttp3.Interceptor interceptor = (okhttp3.Interceptor) scope.get(Reflection.getOrCreateKotlinClass(okhttp3.Interceptor.class), new org.koin.core.qualifier.StringQualifier("cacheInterceptor"), null);
        builder.addInterceptor(interceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Both timeouts use TIMEOUT_SECONDS; the unit variable is only checked for null.
        builder.connectTimeout(TIMEOUT_SECONDS, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.readTimeout(TIMEOUT_SECONDS, unit);
        // build() fixes the settings, so later changes to builder do not affect the returned
        // client.
        return builder.build();
    }
}
