package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class HttpClientProvider implements kotlin.jvm.functions.Function2 {
    public final int value;

    public HttpClientProvider(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value given to the constructor picks the branch: only 0, the logging interceptor, is
        // kept; the others were unrelated lambdas merged into this class by the shrinker.
        switch (this.value) {
            case 0:
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
                // The log level is set to BODY, so full request and response bodies are logged.
                loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
                return loggingInterceptor;
            default:
                throw new IllegalArgumentException("Unknown variant " + this.value);
        }
    }
}
