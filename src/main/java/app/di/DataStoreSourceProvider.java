/*
 * Makes the same DataStoreOwner lookup as DataStoreRepositoryProvider, but wraps the owner that
 * scope.b returns in a DataStoreSource instead.
 */
package app.di;

import app.arc.DataStoreSource;
import app.datastore.DataStoreOwner;

import qo.d0_2;
import qo.k;

public final class DataStoreSourceProvider implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$single");
        k.g(params, "it");
        DataStoreOwner owner = (DataStoreOwner) scope.b(null, null, d0_2.a.b(DataStoreOwner.class));
        return new DataStoreSource(owner);
    }
}
