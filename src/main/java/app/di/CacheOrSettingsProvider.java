package app.di;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class CacheOrSettingsProvider implements kotlin.jvm.functions.Function2 {
    public final int value;

    public CacheOrSettingsProvider(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value given to the constructor picks the branch. Only 0 is left: the other branch was
        // an unrelated lambda merged into this class by the shrinker.
        switch (this.value) {
            case 0:
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The cache directory is "http-cache" under the app cache dir, with a size of
                // 5242880 * 3 = 15728640 bytes, which is 15 MiB.
                return new okhttp3.Cache(new File(context.getCacheDir(), "http-cache"), 5242880L * 3);
            default:
                throw new IllegalArgumentException("Unknown variant " + this.value);
        }
    }
}
