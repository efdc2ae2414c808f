package app.di;

import app.arc.CmsRepository;

import com.r7.domain.datasource.network.CmsService;

import qo.d0_2;
import qo.k;

/**
 * Factory definition that builds a CmsRepository around the CmsService resolved from the scope.
 */
public final class CmsRepositoryProvider implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$factory");
        k.g(params, "it");
        CmsService cmsService = (CmsService) scope.b(null, null, d0_2.a.b(CmsService.class));
        return new CmsRepository(cmsService);
    }
}
