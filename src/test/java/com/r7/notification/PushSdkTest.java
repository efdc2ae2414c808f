package com.r7.notification;

import static com.r7.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;
import app.inbox.InAppManager;
import app.inbox.NotificationInbox;
import app.inbox.PushManager;
import app.inbox.SurveyDialogTask;
import app.mdm.core.MdmConfig;
import app.mdm.core.UserRegistry;
import app.inbox3.NotificationsFragment;
import app.notification.Snooze;
import androidx.recyclerview.widget.RecyclerView;
import br.com.quadevo.mdm.libs.android.notification.activities.MDMInboxActivity;
import br.com.quadevo.mdm.libs.android.notification.activities.MDMInboxActivityTest;
import br.com.quadevo.mdm.libs.android.notification.receivers.MDMNotificationReceiverActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.r7.r7.R;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import model.AppConfig;
import model.Endpoints;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import sdk.SdkInitializer;
import startup.StartupCallback;
import storage.PreferenceStore;
import stubs.LocalServer;
import stubs.MdmBackend;

@RunWith(RobolectricTestRunner.class)
public class PushSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static {
        LocalServer.start(); // before the App, whose start registers the device with it
    }

    /** An earlier class's test may end before its App's start of the SDK did: a new process has none in flight. */
    @org.junit.BeforeClass
    public static void noStartInFlight() {
        UserRegistry.busy = false;
    }

    @Before
    public void startServerAndWorkManager() {
        // the SDK's process-wide state, left by an earlier test's requests: a new process has none
        InAppManager.lifecycleCallbacks = null;
        PushManager.optInRequested = false;
        MdmConfig.configUpdating = false;
        // Robolectric doesn't install the manifest's providers: WorkManager starts through this one
        Robolectric.setupContentProvider(InitializationProvider.class);
        // the App's own start of the SDK has ended: it saved the user it registered (on the main looper)
        // and fetched its config (UserRegistry.busy ends before the fetch does)
        await(() -> UserRegistry.loadUser(app) != null && !MdmConfig.configUpdating);
    }

    /** The App starts Koin at every test's start; Koin's context is process-wide. */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startRegistersTheDeviceWithTheBackendAndKeepsItsConfig() throws Exception {
        // the App's own start (the advertising id comes from the stand-in in stubs/)
        assertTrue(UserRegistry.isActive(app));
        String euid = UserRegistry.loadUser(app).euid;
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(app).getId(), MdmBackend.users().get(euid).optString("advertisingId"));
        assertEquals(3, (int) MdmConfig.loadConfig(app).daysToUpdateConfig);
        assertEquals(4, (int) MdmConfig.loadConfig(app).hoursToSyncFenlalia);
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("config").get().size());
        // the App's listener was told that the SDK started
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("MDM SDK started for " + app.getPackageName())));
    }

    @Test
    public void aDeliveredPushIsShownAsANotificationKeptInTheInboxAndReported() throws Exception {
        register("ad-push");
        deliverInTheBackground(new RemoteMessage.Builder("r7@fcm")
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
        Thread.sleep(1000); // a second copy, sent through the report queue, would have come by now
        assertEquals(1, MdmBackend.posted("notificationDeliver").stream().filter(report -> report.toString().contains("c-42")).count());
    }

    @Test
    public void tappingThePushedNotificationReportsTheOpenAndOpensItsLink() {
        register("ad-tap");
        deliverInTheBackground(new RemoteMessage.Builder("r7@fcm")
                .addData("sender", "mdm").addData("id", "m2").addData("campaign", "c-7").addData("title", "Esporte")
                .addData("body", "Gol").addData("types", "[\"NOTIFICATION\"]")
                .addData("payload", "{\"webView\":{\"title\":\"Gol\",\"url\":\"http://127.0.0.1:8089/noticia/7\"}}").build());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        await(() -> shadowOf(manager).getAllNotifications().size() == 1);

        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MDMNotificationReceiverActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(MDMNotificationReceiverActivity.class, tap).create();
        await(() -> MdmBackend.posted("notificationOpen").toString().contains("c-7"));
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals("http://127.0.0.1:8089/noticia/7?adid=ad-tap", opened[0].getDataString());
    }

    @Test
    public void aPushArrivingInTheForegroundOpensItsWebViewInsteadOfANotification() {
        register("ad-front");
        Robolectric.setupService(PushNotificationsService.class).onMessageReceived(new RemoteMessage.Builder("r7@fcm")
                .addData("sender", "mdm").addData("id", "m3").addData("campaign", "c-9").addData("title", "Agora")
                .addData("types", "[\"NOTIFICATION\"]")
                .addData("payload", "{\"webView\":{\"title\":\"Agora\",\"url\":\"http://127.0.0.1:8089/noticia/9\"}}").build());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MDMNotificationReceiverActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        await(() -> MdmBackend.posted("notificationOpen").toString().contains("c-9"));
    }

    @Test
    public void aSurveyIsShownOnTheNextResumeAndItsAnswerSent() {
        pushSurvey("ad-survey", "TEXT");
        AlertDialog dialog = resumeAnActivity();
        ((EditText) dialog.findViewById(R.id.survey_text)).setText("Gostei");
        dialog.findViewById(R.id.survey_positive).performClick();
        await(() -> MdmBackend.posted("notificationInAppText").toString().contains("Gostei"));
        assertEquals(0, InAppManager.loadItems(app).length);
    }

    @Test
    public void aSurveyPutOffOnceIsKeptForLaterAndRemovedWhenPutOffAgain() {
        pushSurvey("ad-later", "TEXT");
        resumeAnActivity().findViewById(R.id.survey_neutral).performClick();
        Snooze later = InAppManager.loadItems(app)[0];
        assertTrue(later.dateLater != null);
        // not due again before hoursToPostponeInAppNotification have passed
        Dialog shown = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(shown == ShadowDialog.getLatestDialog());

        // once due, it is shown again; a second "later" removes it
        new SurveyDialogTask(later, Robolectric.buildActivity(Activity.class).setup().get()).run();
        ShadowDialog.getLatestDialog().findViewById(R.id.survey_neutral).performClick();
        assertEquals(0, InAppManager.loadItems(app).length);
    }

    @Test
    public void aNewPushTokenIsSentToTheBackendOnceTheOptInWasAccepted() {
        String euid = UserRegistry.loadUser(app).euid; // registered by the App's start
        // the start's module loader sent the notification opt-in; its answer is kept
        await(() -> PushManager.loadPushToken(app) != null && PushManager.loadPushToken(app).attachment != null);
        Robolectric.setupService(PushNotificationsService.class).onNewToken("token-1");
        await(() -> MdmBackend.posted("notificationToken").toString().contains("token-1"));
        assertEquals("token-1", PushManager.loadPushToken(app).message);
        assertTrue(MdmBackend.posted("notificationOptIn").toString().contains(euid));
        // a requested token (the messaging stand-in's) is sent the same way
        String device = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult();
        PushManager.requestToken(app, null);
        await(() -> MdmBackend.posted("notificationToken").toString().contains(device));
    }

    @Test
    public void aPushOfAnotherSenderIsLeftAlone() {
        register("ad-other");
        deliverInTheBackground(new RemoteMessage.Builder("r7@fcm")
                .addData("title", "Outro").addData("body", "texto").addData("types", "[\"NOTIFICATION\"]").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertEquals(0, NotificationInbox.loadNotifications(app).length);
    }

    @Test
    public void aNewDeviceWithoutAnAdvertisingIdIsNotRegistered() {
        app.getSharedPreferences(AdvertisingIdClient.PREFERENCES, 0).edit().putString(AdvertisingIdClient.KEY_ID, "").commit();
        PreferenceStore.putString(app, null, "MDMUser");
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

        MdmConfig.configUpdating = false; // a fetch of the App's start still in flight would make this call return at once
        MdmConfig.updateConfigAsync(app);
        await(() -> UserRegistry.isActive(app) && !"unknown-euid".equals(UserRegistry.loadUser(app).euid));
        String euid = UserRegistry.loadUser(app).euid;
        assertNotEquals("unknown-euid", euid);
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(app).getId(), MdmBackend.users().get(euid).optString("advertisingId"));
    }

    @Test
    public void aPushedInboxMessageIsListedAsNewAndFoundBySearch() {
        register("ad-inbox");
        deliverInTheBackground(new RemoteMessage.Builder("r7@fcm")
                .addData("sender", "mdm").addData("id", "m4").addData("campaign", "c-4").addData("title", "Vacinação contra gripe")
                .addData("body", "Campanha começa hoje").addData("channels", "[\"INBOX\"]").addData("types", "[\"NOTIFICATION\"]")
                .addData("content", "{\"inbox\":{\"text\":\"Campanha começa hoje\"}}")
                .addData("payload", "{\"webView\":{\"title\":\"Gripe\",\"url\":\"http://127.0.0.1:8089/noticia/4\"}}").build());
        MDMInboxActivity inbox = Robolectric.buildActivity(MDMInboxActivity.class).setup().get();
        NotificationsFragment notifications = (NotificationsFragment) inbox.pagerAdapter.coupons.get(0);
        RecyclerView newTab = notifications.pagerLists.get(0); // NOVO
        await(() -> MDMInboxActivityTest.rowTitles(newTab).size() == 2); // with the backend's featured article
        assertTrue(MDMInboxActivityTest.rowTitles(newTab).contains("Vacinação contra gripe"));
        notifications.setQuery("GRIPE");
        assertEquals(List.of("Vacinação contra gripe"), MDMInboxActivityTest.rowTitles(newTab));
        notifications.setQuery("futebol");
        assertTrue(MDMInboxActivityTest.rowTitles(newTab).isEmpty());
    }

    @Test
    public void onAFreshDeviceTheInboxTabsLoadTheBackendsCouponsAppsAndOffers() {
        register("ad-fresh"); // nothing stored: no cache counts as fresh
        MDMInboxActivity inbox = Robolectric.buildActivity(MDMInboxActivity.class).setup().get();
        await(() -> MDMInboxActivityTest.listTexts(inbox, 1, R.id.mdm_inbox_coupons_recyclerview).contains("PIZZA")
                && MDMInboxActivityTest.listTexts(inbox, 2, R.id.mdm_inbox_appinstall_recyclerview).contains("Jogo de corrida")
                && MDMInboxActivityTest.listTexts(inbox, 3, R.id.mdm_inbox_marketplace_recyclerview).contains("Fone sem fio"));
    }

    @Test
    public void aSingleChoiceSurveyPostsTheTappedOption() {
        pushSurvey("ad-single", "SINGLE");
        RecyclerView options = surveyOptions(resumeAnActivity());
        // a single choice is sent as soon as it is tapped
        options.getChildAt(1).findViewById(R.id.survey_option_multiple_layout).performClick();
        await(() -> MdmBackend.posted("notificationInAppSingle").toString().contains("Não"));
        assertEquals(0, InAppManager.loadItems(app).length);
    }

    @Test
    public void aMultipleChoiceSurveyPostsTheCheckedOptionOnSend() {
        pushSurvey("ad-multiple", "MULTIPLE");
        AlertDialog dialog = resumeAnActivity();
        surveyOptions(dialog).getChildAt(0).findViewById(R.id.survey_option_single).performClick();
        dialog.findViewById(R.id.survey_positive).performClick();
        await(() -> MdmBackend.posted("notificationInAppMultiple").toString().contains("Sim"));
        assertFalse(MdmBackend.posted("notificationInAppMultiple").toString().contains("Não"));
    }

    /** The survey dialog's option rows, laid out; each shows its option's text. */
    private static RecyclerView surveyOptions(AlertDialog dialog) {
        RecyclerView options = MDMInboxActivityTest.laidOut(dialog.findViewById(R.id.survey_options));
        assertEquals(2, options.getChildCount());
        return options;
    }

    /** A registered device gets a survey of [type] (TEXT, SINGLE or MULTIPLE) while the app is in the background. */
    private void pushSurvey(String advertisingId, String type) {
        register(advertisingId);
        await(() -> InAppManager.lifecycleCallbacks != null);
        deliverInTheBackground(new RemoteMessage.Builder("r7@fcm")
                .addData("sender", "mdm").addData("id", "s-" + advertisingId).addData("campaign", "c-s")
                .addData("channels", "[\"IN_APP\"]").addData("types", "[\"SURVEY\"]")
                .addData("content", "{\"inApp\":{\"text\":\"Pesquisa\"}}")
                .addData("payload", "{\"survey\":{\"type\":\"" + type + "\",\"title\":\"Gostou do app?\","
                        + "\"options\":[{\"title\":\"Sim\",\"url\":\"Gostei\"},{\"title\":\"Não\",\"url\":\"Não gostei\"}],"
                        + "\"positiveText\":\"Enviar\",\"neutralText\":\"Depois\"}}").build());
    }

    private static AlertDialog resumeAnActivity() {
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Gostou do app?", ((TextView) dialog.findViewById(R.id.survey_title)).getText().toString());
        return dialog;
    }

    /** Hands [message] to the app's messaging service as Firebase does, the app being in the background. */
    private void deliverInTheBackground(RemoteMessage message) {
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(new ArrayList<>());
        Robolectric.setupService(PushNotificationsService.class).onMessageReceived(message);
    }

    /** Starts the SDK as the App does on a device whose advertising id is [advertisingId]; returns its euid. */
    private String register(String advertisingId) {
        app.getSharedPreferences(AdvertisingIdClient.PREFERENCES, 0).edit().putString(AdvertisingIdClient.KEY_ID, advertisingId).commit();
        PreferenceStore.putString(app, null, "MDMUser"); // a device the backend doesn't know yet
        new SdkInitializer(app, new StartupCallback(app), "app-key").start();
        await(() -> UserRegistry.isActive(app));
        return UserRegistry.loadUser(app).euid;
    }
}
