package app.di;

import qo.k;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single definition that supplies a GsonConverterFactory built from the Gson instance that ak.k
 * produces.
 */
public final class GsonConverterProvider implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$single");
        k.g(params, "it");
        GsonConverterFactory gsonConverterFactoryCreate = GsonConverterFactory.create(new ak.k().a());
        k.f(gsonConverterFactoryCreate, "create(...)");
        return gsonConverterFactoryCreate;
    }
}
