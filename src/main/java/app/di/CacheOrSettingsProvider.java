package app.di;

import android.content.Context;

import j1.z_2;

import java.io.File;

import qo.d0_2;
import qo.k;

public final class CacheOrSettingsProvider implements po.p_2 {
    public final int value;

    public CacheOrSettingsProvider(int value) {
        this.value = value;
    }

    @Override
    public final Object z(Object obj, Object obj2) {
        // The value given to the constructor picks the branch. Any value other than 0 takes the
        // default branch, which expects different argument types.
        switch (this.value) {
            case 0:
                st.a_2 scope = (st.a_2) obj;
                ot.a_2 params = (ot.a_2) obj2;
                k.g(scope, "$this$single");
                k.g(params, "it");
                Context context = (Context) scope.b(null, null, d0_2.a.b(Context.class));
                // The cache directory is "http-cache" under the app cache dir, with a size of
                // 5242880 * 3 = 15728640 bytes, which is 15 MiB.
                return new es.c_2(new File(context.getCacheDir(), "http-cache"), 5242880L * 3);
            default:
                z_2 receiver = (z_2) obj;
                return ((g3.j_2) obj2).a;
        }
    }
}
