package app.di;

import es.z_2;

import java.util.concurrent.TimeUnit;

import qo.d0_2;
import qo.e0_2;
import qo.k;

/**
 * Single definition that builds the shared OkHttp client with the disk cache and the interceptor
 * named "cacheInterceptor".
 */
public final class OkHttpClientProvider implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$single");
        k.g(params, "it");
        z_2.a_2 builder = new z_2.a_2();
        e0_2 reflection = d0_2.a;
        builder.l = (es.c_2) scope.b(null, null, reflection.b(es.c_2.class));
        // Looked up by qualifier, so the interceptor has to be registered under exactly the name
        // "cacheInterceptor".
        es.w_2 interceptor = (es.w_2) scope.b(null, new pt.b_2("cacheInterceptor"), reflection.b(es.w_2.class));
        builder.c.add(interceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        k.g(unit, "unit");
        // Both timeouts are taken from fs.j_2.b(); the unit variable is only checked for null.
        builder.t = fs.j_2.b();
        k.g(unit, "unit");
        builder.u = fs.j_2.b();
        return new z_2(builder);
    }
}
