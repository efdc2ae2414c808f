package mdm.inbox.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.notification.WebView2;
import br.com.quadevo.mdm.libs.android.notification.activities.MDMInboxActivity;
import com.r7.r7.R;
import job.WidgetUpdateJobService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import storage.PreferenceStore;

/**
 * Tests of the inbox widget against Robolectric's shadow of AppWidgetManager, which keeps the
 * views each widget was last sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MDMInboxWidgetProviderTest {

    @After
    public void stopKoin() {
        // Koin's GlobalContext is static and outlives each test's Application, so it is stopped
        // after every test to let the next one start Koin again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    final Context context = RuntimeEnvironment.getApplication();
    final ShadowAppWidgetManager home = Shadows.shadowOf(AppWidgetManager.getInstance(context));

    static JSONObject message(String id, String title, String date, String status) throws Exception {
        return new JSONObject().put("unread", true).put("status", status).put("data", new JSONObject().put("id", id).put("title", title)
                .put("body", "Corpo " + id).put("date", date).put("payload", new JSONObject()
                        .put("webView", new JSONObject().put("title", title).put("url", "http://127.0.0.1:8089/n" + id))));
    }

    void store(JSONObject... messages) {
        // The widget reads its items from this store key, so the store has to be written before
        // createWidget.
        PreferenceStore.write(context, new JSONArray(java.util.List.of(messages)).toString(), "MDMInboxNotificationItem[]");
    }

    String text(int widgetId, int viewId) {
        return ((TextView) home.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    void click(int widgetId, int viewId) {
        home.getViewFor(widgetId).findViewById(viewId).performClick();
        // the click's broadcast, handed to the provider itself: Robolectric would also hand an explicit
        // APPWIDGET_UPDATE to every manifest receiver of that action (the daily news widget's too)
        java.util.List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent is taken to be the click's own.
        new MDMInboxWidgetProvider().onReceive(context, sent.get(sent.size() - 1));
    }

    @Test
    public void showsTheNewestMessageMovesToTheNextOpensItsLinkAndSchedulesTheRotation() throws Exception {
        store(message("1", "Gol no Maracanã", "2026-12-10T10:00:00.000Z", "NEW"), message("2", "Chuva em São Paulo", "2026-12-11T10:00:00.000Z", "NEW"));
        int widget = home.createWidget(MDMInboxWidgetProvider.class, R.layout.widget_mdm_inbox);
        // Item 2 is dated a day later, so it shows first and the counter reads "1 / 2".
        assertEquals("Chuva em São Paulo", text(widget, R.id.mdm_inbox_widget_title));
        assertEquals("1 / 2", text(widget, R.id.mdm_inbox_widget_counter));

        // Exactly one pending job is expected; it names item "1", the next one in the rotation.
        JobInfo job = context.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(WidgetUpdateJobService.class.getName(), job.getService().getClassName());
        assertEquals("1", job.getExtras().getString("mdmWidgetItemId"));

        click(widget, R.id.mdm_inbox_widget_next);
        assertEquals("Gol no Maracanã", text(widget, R.id.mdm_inbox_widget_title));
        assertEquals("2 / 2", text(widget, R.id.mdm_inbox_widget_counter));

        click(widget, R.id.mdm_inbox_widget_body_container);
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MDMInboxActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/n1", ((WebView2) opened.getSerializableExtra("webview_intent_key")).url);
    }

    @Test
    public void theTimedJobShowsTheItemItWasScheduledFor() throws Exception {
        store(message("1", "Gol no Maracanã", "2026-12-10T10:00:00.000Z", "NEW"), message("2", "Chuva em São Paulo", "2026-12-11T10:00:00.000Z", "NEW"));
        int widget = home.createWidget(MDMInboxWidgetProvider.class, R.layout.widget_mdm_inbox);
        JobInfo job = context.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        // The job is started directly, with the pending job's id and extras, as the scheduler
        // would start it.
        Robolectric.setupService(WidgetUpdateJobService.class)
                .onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
        assertEquals("Gol no Maracanã", text(widget, R.id.mdm_inbox_widget_title));
        // the next rotation goes back to the first
        assertEquals("2", context.getSystemService(JobScheduler.class).getAllPendingJobs().get(0).getExtras().getString("mdmWidgetItemId"));
    }

    @Test
    public void anInboxWithOnlyArchivedMessagesShowsTheEmptyStateWhichOpensTheInbox() throws Exception {
        // An archived item does not count, so an inbox holding only archived items is empty.
        store(message("1", "Gol no Maracanã", "2026-12-10T10:00:00.000Z", "ARCHIVED"));
        int widget = home.createWidget(MDMInboxWidgetProvider.class, R.layout.widget_mdm_inbox);
        assertEquals(View.VISIBLE, home.getViewFor(widget).findViewById(R.id.mdm_inbox_widget_empty_state).getVisibility());
        assertEquals(View.GONE, home.getViewFor(widget).findViewById(R.id.mdm_inbox_widget_container).getVisibility());
        click(widget, R.id.mdm_inbox_widget_empty_state);
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MDMInboxActivity.class.getName(), opened.getComponent().getClassName());
        // The empty state opens the inbox with an empty URL, not with an item's link.
        assertTrue(((WebView2) opened.getSerializableExtra("webview_intent_key")).url.isEmpty());
    }

    /** A message with a gallery of the local server's pictures, one per caption. */
    static JSONObject withImages(String id, String... captions) throws Exception {
        // Each caption gives the picture /images/<caption>.png and the link /foto/<caption> on the
        // local server.
        JSONObject message = message(id, "Fotos " + id, "2026-12-10T10:00:00.000Z", "NEW");
        JSONArray gallery = new JSONArray();
        for (String caption : captions)
            gallery.put(new JSONObject().put("id", caption).put("caption", caption)
                    .put("picture", "http://127.0.0.1:8089/images/" + caption + ".png").put("url", "http://127.0.0.1:8089/foto/" + caption));
        message.getJSONObject("data").getJSONObject("payload").put("gallery", gallery);
        return message;
    }

    /** Places the widget and resizes it tall enough for images, as the home screen reports a resize. */
    int placeTall() {
        int widget = home.createWidget(MDMInboxWidgetProvider.class, R.layout.widget_mdm_inbox);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 180);
        // The options are stored first, so the provider finds the new height when it reads the
        // widget's options back.
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(widget, options);
        // Like click(), this hands the broadcast straight to the provider.
        new MDMInboxWidgetProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
        return widget;
    }

    /** Runs the main looper until the widget's picture shows; ImageLoader hands loaded pictures over 100 ms late. */
    boolean pictureShown(int widget, int pictureId) throws InterruptedException {
        // The picture only counts as shown once it holds a BitmapDrawable with a bitmap.
        java.util.function.BooleanSupplier shown = () -> ((ImageView) home.getViewFor(widget).findViewById(pictureId)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable picture && picture.getBitmap() != null;
        // This waits at most 400 rounds: 40 s of looper clock at 100 ms a round, and about 10 s of
        // real time at 25 ms a round.
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        return shown.getAsBoolean();
    }

    @Test
    public void aMessageWithOneImageShowsItInTheSingleLayoutOnceLoaded() throws Exception {
        // The plain runner does not start the local server the way Launcher's Host does, so each
        // picture test starts it itself.
        stubs.LocalServer.start();
        store(withImages("1", "sol")); // a picture no other test asks for: Volley's ImageLoader is process-wide
        int widget = placeTall();
        // the layout is pushed once the picture has loaded, not before (Volley's ImageLoader answers first without a bitmap)
        assertTrue(pictureShown(widget, R.id.mdm_inbox_widget_image_single_picture));
        assertEquals(View.VISIBLE, home.getViewFor(widget).findViewById(R.id.mdm_inbox_widget_image_single).getVisibility());
        assertEquals("sol", text(widget, R.id.mdm_inbox_widget_image_single_caption));
    }

    @Test
    public void theGalleryNextImageMovesTheCenterImageWhichOpensItsOwnLink() throws Exception {
        stubs.LocalServer.start();
        store(withImages("1", "praia", "serra", "rio"));
        int widget = placeTall(); // shown once its three pictures have loaded (as above), not before without them
        assertEquals(View.GONE, home.getViewFor(widget).findViewById(R.id.mdm_widget_image_container).getVisibility());
        assertTrue(pictureShown(widget, R.id.mdm_inbox_widget_image_gallery_center_picture));
        assertEquals(View.VISIBLE, home.getViewFor(widget).findViewById(R.id.mdm_inbox_widget_image_gallery).getVisibility());
        assertEquals("praia", text(widget, R.id.mdm_inbox_widget_image_gallery_center_caption));

        click(widget, R.id.mdm_inbox_widget_image_gallery_next); // cached now: the pictures answer at once
        assertEquals("serra", text(widget, R.id.mdm_inbox_widget_image_gallery_center_caption));
        assertEquals("Fotos 1", text(widget, R.id.mdm_inbox_widget_title));
        // The center picture opens its own gallery link, not the message's link.
        click(widget, R.id.mdm_inbox_widget_image_gallery_center_picture);
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://127.0.0.1:8089/foto/serra", ((WebView2) opened.getSerializableExtra("webview_intent_key")).url);
    }

    @Test
    public void theInboxMenuAsksTheHomeScreenToPinTheDeclaredWidget() throws Exception {
        // Without this the shadow reports that pinning is unsupported.
        home.setRequestPinAppWidgetSupported(true);
        MDMInboxActivity activity = Robolectric.buildActivity(MDMInboxActivity.class).setup().get();
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_widget);
        // the pin request's callback: a broadcast to the provider
        Intent callback = new Intent().setClassName(context, MDMInboxWidgetProvider.class.getName());
        // With FLAG_NO_CREATE the call only looks the PendingIntent up. It is non-null only if the
        // menu's pin request already made this broadcast to the provider, with request code 0.
        assertTrue(android.app.PendingIntent.getBroadcast(context, 0, callback, android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_NO_CREATE) != null);
        android.content.pm.ActivityInfo receiver = context.getPackageManager().getReceiverInfo(
                new android.content.ComponentName(context, MDMInboxWidgetProvider.class), android.content.pm.PackageManager.GET_META_DATA);
        // The manifest's receiver has to name the widget info that the pin request relies on.
        assertEquals(R.xml.mdm_inbox_widget_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
    }
}
