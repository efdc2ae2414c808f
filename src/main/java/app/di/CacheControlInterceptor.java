package app.di;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

// Adds a Cache-Control header to responses that come without one.
public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Proceeds with the request unchanged; only the response headers are changed here.
        Response response = chain.proceed(chain.request());
        Response.Builder aVarB = response.newBuilder();
        String str = response.headers().get("Cache-Control");
        // A header that is missing or blank counts as absent, so the default policy replaces it.
        if (str == null || StringsKt.isBlank(str)) {
            CacheControl.Builder aVar = new CacheControl.Builder();
            // Sets max-age to 5 minutes and max-stale to one day, 86400 seconds, capped at
            // Integer.MAX_VALUE.
            aVar.maxAge(5, TimeUnit.MINUTES);
            TimeUnit unit = TimeUnit.DAYS;
            Intrinsics.checkNotNullParameter(unit, "timeUnit");
            long toSeconds = unit.toSeconds(1);
            aVar.maxStale(toSeconds > 2147483647L ? Integer.MAX_VALUE : (int) toSeconds, TimeUnit.SECONDS);
            String string = aVar.build().toString();
            Intrinsics.checkNotNullParameter(string, "value");
            // header() removes any existing Cache-Control entries first, so the response ends up
            // with a single value.
            aVarB.header("Cache-Control", string);
        }
        return aVarB.build();
    }
}
