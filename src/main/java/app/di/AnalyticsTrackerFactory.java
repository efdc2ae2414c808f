package app.di;

import app.repository.AnalyticsRepository;
import app.tracking.AnalyticsTracker;

import qo.d0_2;
import qo.k;

/**
 * Factory definition that builds an AnalyticsTracker; its body is the same as
 * AnalyticsTrackerProvider's.
 */
public final class AnalyticsTrackerFactory implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$factory");
        k.g(params, "it");
        AnalyticsRepository analyticsRepository = (AnalyticsRepository) scope.b(null, null, d0_2.a.b(AnalyticsRepository.class));
        return new AnalyticsTracker(analyticsRepository);
    }
}
