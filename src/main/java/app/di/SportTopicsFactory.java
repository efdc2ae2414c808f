/*
 * Builds SportTopics on the SportsRepository returned by scope.b; TopicsManagerFactory resolves
 * SportTopics by class as the first of its three lookups.
 */
package app.di;

import app.repository.SportsRepository;
import app.topics.SportTopics;

import qo.d0_2;
import qo.k;

public final class SportTopicsFactory implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$factory");
        k.g(params, "it");
        SportsRepository sportsRepository = (SportsRepository) scope.b(null, null, d0_2.a.b(SportsRepository.class));
        return new SportTopics(sportsRepository);
    }
}
