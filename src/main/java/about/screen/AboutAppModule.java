package about.screen;

import pushdata.PushRepository;

import pushdomain.GetPushStatusUseCase;
import pushdomain.GetPushTopicsUseCase;
import pushdomain.UpdatePushStatusUseCase;
import pushdomain.UpdatePushTopicUseCase;

import app.menu.AboutViewModel;

import pushtoken.PushTokenProvider;

import qo.d0_2;
import qo.e0_2;

public final class AboutAppModule {
    public static final lt.a_2 module;

    static {
        // The module is built once in the static initializer by running the dispatch function over
        // an empty definition.
        DispatchFunction dispatchFunction = new DispatchFunction(0);
        lt.a_2 moduleDefinition = new lt.a_2(0);
        dispatchFunction.invoke(moduleDefinition);
        module = moduleDefinition;
    }

    public static final class ViewModelDefinition implements po.p_2 {
        @Override
        public final Object z(Object o, Object o1) {
            // Each dependency is resolved from the Koin scope by class with no qualifier or
            // parameters; any one that is missing makes construction fail.
            st.a_2 scope = (st.a_2) o;
            ot.a_2 parameters = (ot.a_2) o1;
            qo.k.g(scope, "$this$viewModel");
            qo.k.g(parameters, "it");
            e0_2 reflection = d0_2.a;
            // Argument order must match the AboutViewModel constructor.
            return new AboutViewModel((PushRepository) scope.b(null, null, reflection.b(PushRepository.class)), (GetPushTopicsUseCase) scope.b(null, null, reflection.b(GetPushTopicsUseCase.class)), (UpdatePushTopicUseCase) scope.b(null, null, reflection.b(UpdatePushTopicUseCase.class)), (GetPushStatusUseCase) scope.b(null, null, reflection.b(GetPushStatusUseCase.class)), (UpdatePushStatusUseCase) scope.b(null, null, reflection.b(UpdatePushStatusUseCase.class)), (PushTokenProvider) scope.b(null, null, reflection.b(PushTokenProvider.class)));
        }
    }
}
