/*
 * Builds a LinkResolver from a ContentRepository and a LinkClickTracker, each obtained by passing
 * its class through d0_2.a.b into scope.b after k.g checks both arguments.
 */
package app.di;

import app.analytics.LinkClickTracker;
import app.content.ContentRepository;
import app.links.LinkResolver;

import qo.d0_2;
import qo.k;

public final class LinkResolverFactory implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$factory");
        k.g(params, "it");
        ContentRepository repository = (ContentRepository) scope.b(null, null, d0_2.a.b(ContentRepository.class));
        LinkClickTracker clickTracker = (LinkClickTracker) scope.b(null, null, d0_2.a.b(LinkClickTracker.class));
        return new LinkResolver(repository, clickTracker);
    }
}
