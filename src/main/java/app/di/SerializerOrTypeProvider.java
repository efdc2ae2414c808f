package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class SerializerOrTypeProvider implements kotlin.jvm.functions.Function2 {
    public final int value;

    public SerializerOrTypeProvider(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of 0 supplies the cache interceptor; the other branch (a serializer lookup) was
        // an unrelated lambda merged into this class by the shrinker and is not kept.
        switch (this.value) {
            case 0:
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new CacheControlInterceptor();
            default:
                throw new IllegalArgumentException("Unknown variant " + this.value);
        }
    }
}
