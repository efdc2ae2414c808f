package app.di;

import com.google.android.gms.internal.cast.f1_2;

import java.util.ArrayList;
import java.util.List;

import qo.k;

public final class SerializerOrTypeProvider implements po.p_2 {
    public final int value;

    public SerializerOrTypeProvider(int value) {
        this.value = value;
    }

    @Override
    public final Object z(Object obj, Object obj2) {
        // A value of 0 supplies the cache interceptor; any other value resolves a serializer from
        // a class and its type arguments.
        switch (this.value) {
            case 0:
                st.a_2 scope = (st.a_2) obj;
                ot.a_2 params = (ot.a_2) obj2;
                k.g(scope, "$this$single");
                k.g(params, "it");
                return new CacheControlInterceptor();
            default:
                xo.d_2 clazz = (xo.d_2) obj;
                List types = (List) obj2;
                k.g(clazz, "clazz");
                k.g(types, "types");
                // The type list is resolved into serializers first; the final true argument is
                // passed through to f1_2.e as given.
                ArrayList serializers = f1_2.e(ds.b_2.a, types, true);
                k.d(serializers);
                return f1_2.b(clazz, serializers, new wr.i_2(types));
        }
    }
}
