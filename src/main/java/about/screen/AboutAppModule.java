/*
 * Builds a Koin module once, in the static initializer, and publishes it through the static module
 * field. A DispatchFunction created with 0 is invoked on a fresh Module before the field is
 * assigned. ViewModelDefinition is a two-argument factory that resolves six dependencies from a
 * Koin scope and passes them in order to the AboutViewModel constructor.
 */
package about.screen;

import pushdata.PushRepository;

import pushdomain.GetPushStatusUseCase;
import pushdomain.GetPushTopicsUseCase;
import pushdomain.UpdatePushStatusUseCase;
import pushdomain.UpdatePushTopicUseCase;

import app.menu.AboutViewModel;

import pushtoken.PushTokenProvider;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

public final class AboutAppModule {
    public static final Module module;

    static {
        DispatchFunction dispatchFunction = new DispatchFunction(0);
        Module moduleDefinition = new Module(false);
        // The Module is filled before it is assigned to the field, so readers of module never see
        // it half-built.
        dispatchFunction.invoke(moduleDefinition);
        module = moduleDefinition;
    }

    public static final class ViewModelDefinition implements kotlin.jvm.functions.Function2 {
        @Override
        public final Object invoke(Object o, Object o1) {
            Scope scope = (Scope) o;
            org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) o1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
            // Each dependency is looked up by its Kotlin class with no qualifier and no
            // parameters, so each must be registered in the scope, or get throws. The argument
            // order must match the AboutViewModel constructor. The ParametersHolder is only
            // null-checked.
            return new AboutViewModel((PushRepository) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PushRepository.class), null, null), (GetPushTopicsUseCase) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(GetPushTopicsUseCase.class), null, null), (UpdatePushTopicUseCase) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(UpdatePushTopicUseCase.class), null, null), (GetPushStatusUseCase) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(GetPushStatusUseCase.class), null, null), (UpdatePushStatusUseCase) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(UpdatePushStatusUseCase.class), null, null), (PushTokenProvider) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PushTokenProvider.class), null, null));
        }
    }
}
