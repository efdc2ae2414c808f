package app.di;

import android.content.Context;

import com.r7.domain.datasource.network.ArcService;
import com.r7.r7.R;

import es.z_2;

import qo.d0_2;
import qo.e0_2;
import qo.k;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Single definition for the Retrofit ArcService. The base URL comes from the CMS_PATH_URL string
 * resource, and the client and converter come from the scope.
 */
public final class ArcServiceProvider implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$single");
        k.g(params, "it");
        e0_2 reflection = d0_2.a;
        String string = ((Context) scope.b(null, null, reflection.b(Context.class))).getString(R.string.CMS_PATH_URL);
        k.f(string, "getString(...)");
        // Retrofit requires the base URL to end in "/", so the string resource has to end that way
        // or build() fails.
        Retrofit retrofitBuild = new Retrofit.Builder().baseUrl(string).client((z_2) scope.b(null, null, reflection.b(z_2.class))).addConverterFactory((Converter.Factory) scope.b(null, null, reflection.b(Converter.Factory.class))).build();
        Object objCreate = retrofitBuild.create(ArcService.class);
        k.f(objCreate, "create(...)");
        return (ArcService) objCreate;
    }
}
