/*
 * Creates a LocalStorage around the Context obtained through scope.b, with k.g first checking both
 * arguments under the "$this$single" label.
 */
package app.di;

import android.content.Context;

import app.storage.LocalStorage;

import qo.d0_2;
import qo.k;

public final class StorageProvider implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$single");
        k.g(params, "it");
        Context context = (Context) scope.b(null, null, d0_2.a.b(Context.class));
        return new LocalStorage(context);
    }
}
