/*
 * Each call yields a fresh EventBusListener bound to the EventBusRepository that scope.b returns;
 * the listener, collector, observer and publisher lambdas all depend on that same repository type.
 */
package app.di;

import app.eventbus.EventBusListener;
import app.repository.EventBusRepository;

import qo.d0_2;
import qo.k;

public final class EventBusListenerFactory implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$factory");
        k.g(params, "it");
        EventBusRepository eventBusRepository = (EventBusRepository) scope.b(null, null, d0_2.a.b(EventBusRepository.class));
        return new EventBusListener(eventBusRepository);
    }
}
