/*
 * Serves both as a reactive mapping function and as a callback that receives a provider. apply
 * with type 0 ignores the error it is given and returns a fixed default SdkConfiguration. Other
 * types delegate to TriggersProviderImpl.b with the held mapper. The callback stores the
 * provider's component in the held object's b reference.
 */
package app.events;

import android.util.Log;

import app.config2.TriggerActionMapper;

import com.welredor.android.TriggersProviderImpl;
import com.welredor.android.config.api.model.SdkConfiguration;

public final class ErrorFallbackMapper implements io.reactivex.functions.o_2, gj.a_2.a_3 {
    public final int type;
    public final Object receiver;

    public ErrorFallbackMapper(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public void a(gj.b_2 provider) {
        ji.c_2 component = (ji.c_2) this.receiver;
        // getClass throws NullPointerException when the held object is null, before anything is
        // logged or stored.
        component.getClass();
        // The debug line is written only when the tag allows debug level, which is Log.DEBUG,
        // value 3.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        }
        component.b.set((ji.a_2) provider.get());
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                EventEnricher eventEnricher = (EventEnricher) this.receiver;
                qo.k.g((Throwable) obj, "it");
                eventEnricher.getClass();
                // A new configuration is built on every call, named "default", with zero, false or
                // null values and a Contextual of two false flags. The thrown error is not kept.
                return new SdkConfiguration("default", null, null, null, 0L, 0L, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, false, false, null, null, false, 0L, false, 0L, 0, null, false, new SdkConfiguration.Contextual(false, false), -2, 7, null);
            default:
                return TriggersProviderImpl.b((TriggerActionMapper) this.receiver, obj);
        }
    }
}
