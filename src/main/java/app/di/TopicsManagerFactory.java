/*
 * Builds a TopicsManager from three lookups through scope.b in fixed order: SportTopics,
 * EventTopics and TopicsRepository. When SportTopicsFactory and EventTopicsFactory are the
 * registered definitions, the first two come from SportsRepository and EventBusRepository.
 */
package app.di;

import app.repository.TopicsRepository;
import app.topics.EventTopics;
import app.topics.SportTopics;
import app.topics.TopicsManager;

import qo.d0_2;
import qo.k;

public final class TopicsManagerFactory implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$factory");
        k.g(params, "it");
        SportTopics sportTopics = (SportTopics) scope.b(null, null, d0_2.a.b(SportTopics.class));
        EventTopics eventTopics = (EventTopics) scope.b(null, null, d0_2.a.b(EventTopics.class));
        TopicsRepository topicsRepository = (TopicsRepository) scope.b(null, null, d0_2.a.b(TopicsRepository.class));
        return new TopicsManager(sportTopics, eventTopics, topicsRepository);
    }
}
