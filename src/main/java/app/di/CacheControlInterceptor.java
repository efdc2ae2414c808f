package app.di;

import es.i0_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import qo.k;

// Adds a Cache-Control header to responses that come without one.
public final class CacheControlInterceptor implements es.w_2 {
    @Override
    public final i0_2 a(js.g_2 chain) throws IOException {
        // Proceeds with the request unchanged; only the response headers are changed here.
        i0_2 response = chain.b(chain.e);
        i0_2.a_2 aVarB = response.b();
        String str = response.g.c("Cache-Control");
        // A header that is missing or blank counts as absent, so the default policy replaces it.
        if (str == null || hr.s_2.J(str)) {
            es.d_2.a_2 aVar = new es.d_2.a_2();
            // Sets max-age to 5 minutes; the next field is set to one day, 86400 seconds, capped
            // at Integer.MAX_VALUE.
            aVar.b(5, TimeUnit.MINUTES);
            TimeUnit unit = TimeUnit.DAYS;
            k.g(unit, "timeUnit");
            long toSeconds = unit.toSeconds(1);
            aVar.d = toSeconds > 2147483647L ? Integer.MAX_VALUE : (int) toSeconds;
            String string = aVar.a().toString();
            k.g(string, "value");
            es.u_2.a_2 headers = aVarB.f;
            headers.getClass();
            fs.f_2.b("Cache-Control");
            fs.f_2.c(string, "Cache-Control");
            // Any existing Cache-Control entries are removed first, so the response ends up with a
            // single value.
            headers.g("Cache-Control");
            fs.f_2.a(headers, "Cache-Control", string);
        }
        return aVarB.a();
    }
}
