/*
 * Builds EventTopics from the EventBusRepository that scope.b returns; TopicsManagerFactory also
 * resolves EventTopics by class, alongside SportTopics and TopicsRepository.
 */
package app.di;

import app.repository.EventBusRepository;
import app.topics.EventTopics;

import qo.d0_2;
import qo.k;

public final class EventTopicsFactory implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$factory");
        k.g(params, "it");
        EventBusRepository eventBusRepository = (EventBusRepository) scope.b(null, null, d0_2.a.b(EventBusRepository.class));
        return new EventTopics(eventBusRepository);
    }
}
