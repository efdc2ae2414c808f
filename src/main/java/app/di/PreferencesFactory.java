/*
 * Creates a DarkModeManager on the Context resolved from the scope by class, with no qualifier or
 * parameters; each call returns a new manager, and the lookup throws if no Context definition is
 * registered.
 */
package app.di;

import android.content.Context;

import app.preferences.DarkModeManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PreferencesFactory implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new DarkModeManager(context);
    }
}
