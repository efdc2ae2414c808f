package app.di;

import com.google.android.gms.internal.cast.f1_2;

import j1.z_2;

import java.util.ArrayList;
import java.util.List;

import qo.k;

public final class HttpClientProvider implements po.p_2 {
    public final int value;

    public HttpClientProvider(int value) {
        this.value = value;
    }

    @Override
    public final Object z(Object obj, Object obj2) {
        // The value given to the constructor picks the branch: 0 is the logging interceptor, 1
        // unwraps g3.d_2, and any other value looks up a type.
        switch (this.value) {
            case 0:
                st.a_2 scope = (st.a_2) obj;
                ot.a_2 params = (ot.a_2) obj2;
                k.g(scope, "$this$single");
                k.g(params, "it");
                us.a_2 loggingInterceptor = new us.a_2(0);
                // The log level is set to BODY, so full request and response bodies are logged.
                loggingInterceptor.d = us.a_2.a_3.BODY;
                return loggingInterceptor;
            case 1:
                z_2 receiver = (z_2) obj;
                return ((g3.d_2) obj2).a;
            default:
                xo.d_2 clazz = (xo.d_2) obj;
                List types = (List) obj2;
                k.g(clazz, "clazz");
                k.g(types, "types");
                ArrayList serializers = f1_2.e(ds.b_2.a, types, true);
                k.d(serializers);
                wr.a_2 type = f1_2.b(clazz, serializers, new g3.k(types, 3));
                // A null type passes through as null; otherwise it is wrapped by xr.a_2.a.
                return type != null ? xr.a_2.a(type) : null;
        }
    }
}
