package app.di;

import app.arc.ArcFeedRepository;
import app.data.FeedDataSource;

import com.r7.domain.datasource.network.ArcService;

import qo.d0_2;
import qo.k;

/**
 * Single definition that builds an ArcFeedRepository; both ArcService and FeedDataSource must be
 * resolvable in the scope.
 */
public final class ArcRepositoryProvider implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$single");
        k.g(params, "it");
        ArcService service = (ArcService) scope.b(null, null, d0_2.a.b(ArcService.class));
        FeedDataSource feedSource = (FeedDataSource) scope.b(null, null, d0_2.a.b(FeedDataSource.class));
        return new ArcFeedRepository(service, feedSource);
    }
}
