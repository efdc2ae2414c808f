package com.r7.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import app.inbox.NotificationInbox;
import app.mdm.core.MdmConfig;
import app.mdm.core.UserRegistry;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import model.AppConfig;
import model.Endpoints;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.koin.core.context.GlobalContext;
import sdk.SdkInitializer;
import startup.StartupCallback;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;
import storage.PreferenceStore;
import stubs.LocalServer;
import stubs.MdmBackend;

@RunWith(RobolectricTestRunner.class)
public class PushSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServerAndWorkManager() {
        LocalServer.start();
        // Robolectric doesn't install the manifest's providers: WorkManager starts through this one
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    /** The App starts Koin at every test's start; Koin's context is process-wide. */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startRegistersTheDeviceWithTheBackendAndKeepsItsConfig() throws Exception {
        String euid = register("ad-start");
        assertEquals("ad-start", MdmBackend.users().get(euid).optString("advertisingId"));
        await(() -> MdmConfig.loadConfig(app).lastUpdateDate != null && !MdmConfig.configUpdating);
        assertEquals(3, (int) MdmConfig.loadConfig(app).daysToUpdateConfig);
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("config").get().size());
    }

    @Test
    public void aDeliveredPushIsShownAsANotificationKeptInTheInboxAndReported() {
        register("ad-push");
        // the push arrives while the app is in the background
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(new ArrayList<>());
        Robolectric.setupService(PushNotificationsService.class).onMessageReceived(new RemoteMessage.Builder("r7@fcm")
                .addData("sender", "mdm").addData("id", "m1").addData("campaign", "c-42").addData("pushset", "p1")
                .addData("title", "Plantão").addData("body", "Notícia urgente")
                .addData("channels", "[\"PUSH\",\"INBOX\"]").addData("types", "[\"NOTIFICATION\"]")
                .addData("content", "{\"inbox\":{\"text\":\"Notícia urgente\"}}").build());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Plantão", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Notícia urgente", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("handsMDM", shown.getChannelId());
        assertEquals("m1", NotificationInbox.loadNotifications(app)[0].message.id);
        await(() -> MdmBackend.posted("notificationDeliver").toString().contains("c-42"));
    }

    @Test
    public void aPushOfAnotherSenderIsLeftAlone() {
        register("ad-other");
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(new ArrayList<>());
        Robolectric.setupService(PushNotificationsService.class).onMessageReceived(new RemoteMessage.Builder("r7@fcm")
                .addData("title", "Outro").addData("body", "texto").addData("types", "[\"NOTIFICATION\"]").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertEquals(0, NotificationInbox.loadNotifications(app).length);
    }

    @Test
    public void aNewDeviceWithoutAnAdvertisingIdIsNotRegistered() {
        AtomicBoolean result = new AtomicBoolean(true);
        UserRegistry.register(app, "app-key", result::set);
        assertFalse(result.get());
        assertEquals(null, UserRegistry.loadUser(app));
    }

    @Test
    public void aUserTheBackendRejectsIsClearedAndRegisteredAgainAfterADay() {
        AppConfig gone = new AppConfig();
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DAY_OF_MONTH, -2);
        gone.startedDate = twoDaysAgo.getTime();
        gone.advertisingId = "ad-gone";
        gone.appId = "app-key";
        gone.euid = "unknown-euid";
        gone.started = true;
        gone.endpoints = new Endpoints();
        PreferenceStore.putString(app, gone.toJson().toString(), "MDMUser");

        MdmConfig.updateConfigAsync(app);
        await(() -> UserRegistry.isActive(app) && !"unknown-euid".equals(UserRegistry.loadUser(app).euid));
        String euid = UserRegistry.loadUser(app).euid;
        assertNotEquals("unknown-euid", euid);
        assertEquals("ad-gone", MdmBackend.users().get(euid).optString("advertisingId"));
    }

    /**
     * Starts the SDK as the App does for a device whose advertising id was read at an earlier start
     * (Google Play services is absent here, so the SDK uses the stored one) and returns its euid.
     */
    private String register(String advertisingId) {
        AppConfig device = new AppConfig();
        device.advertisingId = advertisingId;
        PreferenceStore.putString(app, device.toJson().toString(), "MDMUser");
        new SdkInitializer(app, new StartupCallback(app), "app-key").start();
        await(() -> UserRegistry.isActive(app));
        return UserRegistry.loadUser(app).euid;
    }

    /** Runs the main looper (Volley answers there) until [done] holds, for up to 10 s. */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
