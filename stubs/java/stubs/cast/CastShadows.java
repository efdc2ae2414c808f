// Stand-in for the Google Play services side of Cast, which these machines lack: Robolectric shadows
// (applied with @Config(shadows = ...)) that report Play services as available and give the real cast
// framework a CastContext built from the manifest's options provider, whose SessionManager can connect
// a session to a CastReceiver (connect). The session's RemoteMediaClient is the framework's own, wired
// to the receiver as CastSession wires it to a device.
package stubs.cast;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

public final class CastShadows {

    /** Connects a session to a new receiver, as picking a device in the route dialog does. */
    public static CastReceiver connect(Context context) throws ReflectiveOperationException {
        SessionManager manager = CastContext.getSharedInstance(context).getSessionManager();
        return ((ShadowSessionManager) Shadow.extract(manager)).connect(context.getApplicationContext());
    }

    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        /**
         * Always SUCCESS here, unlike Play services, which reports whether the services are
         * present and usable on the device.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SUCCESS; }
    }

    @Implements(CastContext.class)
    public static class ShadowCastContext {
        private static Context application; // one CastContext per application (each test has its own)
        private static CastContext instance;
        private static CastOptions options;
        private static SessionManager sessionManager;

        @Implementation
        protected static CastContext getSharedInstance(Context context) throws Exception {
            Context app = context.getApplicationContext();
            if (app != application) {
                application = app;
                String provider = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY);
                options = ((OptionsProvider) Class.forName(provider).getConstructor().newInstance()).getCastOptions(app);
                sessionManager = Shadow.newInstanceOf(SessionManager.class);
                instance = Shadow.newInstanceOf(CastContext.class);
            }
            return instance;
        }

        @Implementation protected SessionManager getSessionManager() { return sessionManager; }
        @Implementation protected CastOptions getCastOptions() { return options; }
        /**
         * Listeners are dropped here; the real CastContext keeps them and reports each cast state
         * change.
         */
        @Implementation protected void addCastStateListener(CastStateListener listener) {}
        @Implementation protected void removeCastStateListener(CastStateListener listener) {}

        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            return new MediaRouteSelector.Builder()
                    .addControlCategory(CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId())).build();
        }
    }

    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        private final List<SessionManagerListener<Session>> listeners = new ArrayList<>();
        private CastSession session;

        @SuppressWarnings("unchecked")
        @Implementation
        protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            listeners.add((SessionManagerListener<Session>) listener);
        }

        @Implementation
        protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            listeners.remove(listener);
        }

        @Implementation protected CastSession getCurrentCastSession() { return session; }
        @Implementation protected Session getCurrentSession() { return session; }

        CastReceiver connect(Context app) throws ReflectiveOperationException {
            CastReceiver receiver = new CastReceiver();
            RemoteMediaClient client = new RemoteMediaClient(new com.google.android.gms.cast.internal.zzas(null));
            client.zzr(receiver);
            client.zzo();
            // the framework's own session, given the device connection and media client that its
            // connection callback would set
            CastOptions options = ShadowCastContext.options;
            session = new CastSession(app,
                    CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId()), "stand-in", options, null, null);
            for (Field field : CastSession.class.getDeclaredFields()) {
                field.setAccessible(true);
                if (field.getType() == com.google.android.gms.cast.zzr.class) field.set(session, receiver);
                if (field.getType() == RemoteMediaClient.class) field.set(session, client);
            }
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                listener.onSessionStarting(session);
                listener.onSessionStarted(session, "stand-in");
            }
            return receiver;
        }
    }

    /** The framework's sessions here are only made by connect: connected. */
    @Implements(Session.class)
    public static class ShadowSession {
        @Implementation protected boolean isConnected() { return true; }
        @Implementation protected boolean isConnecting() { return false; }
    }
}
