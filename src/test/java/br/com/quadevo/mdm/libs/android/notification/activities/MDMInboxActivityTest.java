package br.com.quadevo.mdm.libs.android.notification.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import app.inbox3.NotificationsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.r7.r7.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import android.content.Intent;
import androidx.appcompat.view.ActionMode;
import app.inbox.CouponInbox;
import app.inbox3.CouponsInboxFragment;
import app.mdm.core.DateFormats;
import app.notification.Coupon;
import app.notification.InboxItem;
import app.inbox.NotificationInbox;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import android.content.DialogInterface;
import app.inbox.TabsHolder;
import app.notification.Inbox;

import storage.PreferenceStore;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

@RunWith(RobolectricTestRunner.class)
public class MDMInboxActivityTest {

    static JSONObject notification(String id, String title, String body, String status) throws Exception {
        return new JSONObject().put("unread", true).put("status", status).put("data", new JSONObject()
                .put("id", id).put("title", title).put("body", body).put("campaign", "c" + id)
                .put("payload", new JSONObject().put("webView", new JSONObject().put("title", title).put("url", base + "n" + id))));
    }

    /** The local server's push backend (stubs.MdmBackend), which the stored user's endpoints name. */
    static final String base = "http://127.0.0.1:8089/mdm/";
    /** The featured article the backend answers: the newest of stubs/data/news.json. */
    static final String FEATURED = "Chuvas fortes atingem o litoral de São Paulo e Defesa Civil emite alerta";

    /** The bodies the inbox sent to the backend's endpoint [name]. */
    static List<String> posted(String name) {
        List<String> bodies = new ArrayList<>();
        for (JSONObject item : stubs.MdmBackend.posted(name).toArray(new JSONObject[0])) bodies.add(item.optString("body"));
        return bodies;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    static String date(long fromNow) {
        return DateFormats.dateFormat().format(new Date(System.currentTimeMillis() + fromNow));
    }

    static JSONObject coupon(String id, String title, long endsIn) throws Exception {
        return new JSONObject().put("id", id).put("title", title).put("body", "Cupom " + title).put("category", "1")
                .put("dateEnd", date(endsIn)).put("content", new JSONObject().put("highlight", false).put("url", base + "c" + id).put("label", "usar"));
    }

    @Before
    public void seed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        stubs.LocalServer.start();
        // The App's start registers this device and then fetches its config; both answers are saved on
        // the main looper. UserRegistry.busy ends before the fetch does, so wait for the saved user and the fetch.
        app.mdm.core.MdmConfig.configUpdating = false; // left by an earlier test's fetch: a new process has none
        await(() -> !PreferenceStore.read(context, "MDMUser").isEmpty() && !app.mdm.core.MdmConfig.configUpdating);
        // then this device is one whose advertising id (the ad-id stand-in's) and registered user are these
        context.getSharedPreferences(AdvertisingIdClient.PREFERENCES, 0).edit().putString(AdvertisingIdClient.KEY_ID, "ad-123").commit();
        stubs.MdmBackend.users().put("u1", new JSONObject().put("advertisingId", "ad-123").put("appId", "app"));
        for (String name : List.of("notificationInboxStatus", "couponsShare", "coupons")) stubs.MdmBackend.posted(name).clear();
        PreferenceStore.write(context, new JSONObject().put("advertisingId", "ad-123").put("appId", "app").put("euid", "u1")
                .put("started", true).put("startedDate", date(0)).put("startedSdkVersion", "3.11.1")
                .put("startedAppVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName)
                .put("endpoints", new JSONObject().put("notificationInboxStatus", base + "notificationInboxStatus").put("notificationOpen", base + "notificationOpen").put("couponsShare", base + "couponsShare")
                        .put("appInstall", base + "appInstall").put("marketplace", base + "marketplace").put("coupons", base + "coupons").toString()).toString(), "MDMUser");
        JSONObject config = new JSONObject().put("lastUpdateDate", date(0));
        for (String key : "urlPrivacyPolicy titlePermissionAppBehavior messagePermissionAppBehavior positivePermissionAppBehavior negativePermissionAppBehavior neutralPermissionAppBehavior urlPermissionAppBehavior".split(" "))
            config.put(key, "");
        for (String key : ("daysToUpdateConfig daysToUpdateAdClusters hoursToCallStartDevicebehavior hoursToCallStartAppbehavior daysToSendAppbehavior metersToSendWelvofen "
                + "minutesToStartVisitForWelvofen topWifiListWelvofen topBehaviorListWelvofen minutesToCallServiceWelvofen hoursToCallStartWelvofen minutesToSendLocationWelvofen "
                + "minutesToSendActivityWelvofen minutesMaxWaitTimeWelvofen minutesFastestIntervalWelvofen minutesIntervalWelvofen daysToExpirePushTokenForNotification "
                + "hoursToPostponeInAppNotification attemptsToSendQueueItem hoursBeforeSendQueueNonWifi minutesBeforeRetryQueue hoursBeforeRetryQueue").split(" "))
            config.put(key, 1);
        PreferenceStore.write(context, config.put("hoursBeforeUpdateInbox", 6).toString(), "MDMConfig");
        JSONArray items = new JSONArray()
                .put(notification("1", "Gol no Maracanã", "Veja o lance", "NEW"))
                .put(notification("2", "Chuva em São Paulo", "Previsão do tempo", "NEW"))
                .put(notification("3", "Eleições", "Resultado", "FAVORITE"));
        PreferenceStore.write(context, items.toString(), "MDMInboxNotificationItem[]");
    }

    /** The Application starts Koin on every test's start (and an earlier test class may leave it started). */
    @org.junit.BeforeClass
    public static void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @After
    public void stopKoinAfterTest() {
        stopKoin();
    }

    /** [list] measured and laid out on a 480 x 1600 screen, so its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    public static List<String> rowTitles(RecyclerView list) {
        laidOut(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.mdm_inbox_notification_title)).getText().toString());
        return titles;
    }

    @Test
    public void opensOnItsFourTabsWithTheStoredNotificationsAndSearchNarrowsThem() throws Exception {
        ActivityController<MDMInboxActivity> controller = Robolectric.buildActivity(MDMInboxActivity.class).setup();
        MDMInboxActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < 4; i++) assertTrue(navigation.getMenu().getItem(i).isVisible());
        assertEquals(3, navigation.getBadge(R.id.menu_mdm_notifications).getNumber());

        NotificationsFragment notifications = (NotificationsFragment) activity.pagerAdapter.coupons.get(0);
        RecyclerView newTab = notifications.pagerLists.get(0);
        // the backend's featured article heads the new tab
        await(() -> rowTitles(newTab).contains(FEATURED));
        assertEquals(List.of(FEATURED, "Gol no Maracanã", "Chuva em São Paulo"), rowTitles(newTab));
        assertEquals(List.of("Eleições"), rowTitles(notifications.pagerLists.get(1)));

        navigation.setSelectedItemId(R.id.menu_mdm_coupons);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager_mdm_inbox)).getCurrentItem());

        notifications.setQuery("chuva");
        assertEquals(List.of("Chuva em São Paulo"), rowTitles(newTab));
        notifications.clearQuery();
        assertEquals(2, rowTitles(newTab).size());

        // after a rotation the tab switch and the search box reach the pages the pager shows (the kept ones)
        controller.recreate();
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_mdm_notifications);
        NotificationsFragment shown = (NotificationsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager_mdm_inbox + ":0");
        await(() -> rowTitles(shown.pagerLists.get(0)).contains(FEATURED));
        androidx.appcompat.widget.Toolbar toolbar = controller.get().findViewById(R.id.inbox_toolbar);
        ((androidx.appcompat.widget.SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("chuva", false);
        assertEquals(List.of("Chuva em São Paulo"), rowTitles(shown.pagerLists.get(0)));
    }

    @Test
    public void aTappedRowOpensItsLinkWithTheAdvertisingIdAndIsKeptRead() throws Exception {
        MDMInboxActivity activity = Robolectric.buildActivity(MDMInboxActivity.class).setup().get();
        RecyclerView newTab = ((NotificationsFragment) activity.pagerAdapter.coupons.get(0)).pagerLists.get(0);
        await(() -> rowTitles(newTab).contains(FEATURED));
        newTab.getChildAt(1).performClick();

        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(base + "n1?adid=ad-123", opened.getDataString());
        assertEquals(Boolean.FALSE, NotificationInbox.loadNotifications(activity)[0].unread);
    }

    @Test
    public void twoSelectedNotificationsAreArchivedAndBothReported() throws Exception {
        MDMInboxActivity activity = Robolectric.buildActivity(MDMInboxActivity.class).setup().get();
        NotificationsFragment notifications = (NotificationsFragment) activity.pagerAdapter.coupons.get(0);
        RecyclerView newTab = notifications.pagerLists.get(0);
        await(() -> rowTitles(newTab).contains(FEATURED));
        newTab.getChildAt(1).performLongClick();
        newTab.getChildAt(2).performLongClick();
        ActionMode mode = notifications.actionMode;
        assertEquals("2", mode.getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.inbox_tabs).getVisibility());

        notifications.onActionItemClicked(mode, mode.getMenu().findItem(R.id.action_archive));
        assertEquals(List.of("Gol no Maracanã", "Chuva em São Paulo"), rowTitles(notifications.pagerLists.get(2)));
        assertEquals(0, rowTitles(newTab).size());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.mdm_inbox_viewpager)).getCurrentItem());
        assertEquals(InboxItem.NotificationStatus.ARCHIVED, NotificationInbox.loadNotifications(activity)[1].status);
        await(() -> posted("notificationInboxStatus").size() >= 2);
        assertEquals(2, posted("notificationInboxStatus").stream().filter(p -> p.contains("\"status\":\"ARCHIVED\"")).count());
    }

    static List<String> couponTitles(MDMInboxActivity activity) {
        CouponsInboxFragment coupons = (CouponsInboxFragment) activity.pagerAdapter.coupons.get(1);
        List<String> titles = new ArrayList<>();
        for (Coupon coupon : coupons.coupons) titles.add(coupon.getTitle());
        return titles;
    }

    void storeCoupons(long savedAgo, JSONObject... coupons) throws Exception {
        PreferenceStore.write(RuntimeEnvironment.getApplication(), new JSONObject().put("dateTime", date(-savedAgo))
                .put("coupons", new JSONArray(List.of(coupons))).toString(), "MDMInboxCouponsItems");
    }

    @Test
    public void couponsComeFromTheCacheWhileFreshElseFromTheBackend() throws Exception {
        long hour = 3600_000L;
        storeCoupons(5 * hour, coupon("1", "Cinema", 48 * hour));
        MDMInboxActivity fresh = Robolectric.buildActivity(MDMInboxActivity.class).setup().get();
        assertEquals(List.of("Cinema"), couponTitles(fresh));
        assertTrue(posted("coupons").isEmpty());
        // a long press on a row shares the coupon and reports the share
        List<String> rows = listTexts(fresh, 1, R.id.mdm_inbox_coupons_recyclerview);
        assertTrue(rows.toString(), rows.contains("CINEMA"));
        RecyclerView list = fresh.pagerAdapter.coupons.get(1).getView().findViewById(R.id.mdm_inbox_coupons_recyclerview);
        list.getChildAt(0).findViewById(R.id.mdm_inbox_coupons_item_layout).performLongClick();
        Intent chooser = Shadows.shadowOf(fresh).getNextStartedActivity();
        assertEquals("Cinema - " + base + "c1", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        await(() -> !posted("couponsShare").isEmpty());
        assertTrue(posted("couponsShare").toString(), posted("couponsShare").get(0).contains("\"id\":\"1\""));

        storeCoupons(7 * hour, coupon("1", "Cinema", 48 * hour));
        MDMInboxActivity stale = Robolectric.buildActivity(MDMInboxActivity.class).setup().get();
        await(() -> couponTitles(stale).contains("Pizza"));
        assertEquals(List.of("Pizza"), couponTitles(stale));
        assertEquals("Pizza", CouponInbox.loadCoupons(stale).getCoupons()[0].getTitle());
    }

    @Test
    public void onABackendErrorTheCachedCouponsLessTheExpiredAreShown() throws Exception {
        long hour = 3600_000L;
        stubs.MdmBackend.users().remove("u1"); // the backend answers 401 to a user it does not know
        storeCoupons(7 * hour, coupon("1", "Cinema", 48 * hour), coupon("2", "Teatro", -hour));
        MDMInboxActivity activity = Robolectric.buildActivity(MDMInboxActivity.class).setup().get();
        CouponsInboxFragment coupons = (CouponsInboxFragment) activity.pagerAdapter.coupons.get(1);
        await(() -> !coupons.swipeRefreshLayout.isRefreshing());
        assertEquals(List.of("Cinema"), couponTitles(activity));
        assertEquals(1, CouponInbox.loadCoupons(activity).getCoupons().length);
    }

    static void texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }

    public static List<String> listTexts(MDMInboxActivity activity, int page, int listId) {
        RecyclerView list = laidOut(activity.pagerAdapter.coupons.get(page).getView().findViewById(listId));
        List<String> texts = new ArrayList<>();
        texts(list, texts);
        return texts;
    }

    @Test
    public void theAppInstallAndMarketplaceTabsListTheirItemsWithPricesAndPaymentConditions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // stale empty caches: both tabs ask the backend (stubs/data/mdm-inbox.json)
        PreferenceStore.write(context, new JSONObject().put("dateTime", date(-7 * 3600_000L)).put("appInstall", new JSONArray()).toString(), "MDMInboxAppInstallItems");
        PreferenceStore.write(context, new JSONObject().put("dateTime", date(-7 * 3600_000L)).put("products", new JSONArray()).toString(), "MDMInboxMarketplaceItems");
        MDMInboxActivity activity = Robolectric.buildActivity(MDMInboxActivity.class).setup().get();

        await(() -> listTexts(activity, 2, R.id.mdm_inbox_appinstall_recyclerview).contains("Jogo de corrida")
                && listTexts(activity, 3, R.id.mdm_inbox_marketplace_recyclerview).contains("Fone sem fio"));
        List<String> installs = listTexts(activity, 2, R.id.mdm_inbox_appinstall_recyclerview);
        assertTrue(installs.toString(), installs.containsAll(List.of("Jogo de corrida", "Instale já", "Esportes", "VER")));
        List<String> offers = listTexts(activity, 3, R.id.mdm_inbox_marketplace_recyclerview);
        assertTrue(offers.toString(), offers.containsAll(List.of("Fone sem fio", "R$", "à vista", "10x de")));
    }

    static MDMInboxActivity withTabs(TabsHolder.InboxTab selected, TabsHolder.InboxTab... tabs) {
        Inbox config = new Inbox();
        config.activeTabs = tabs;
        config.selectedTab = selected;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MDMInboxActivity.class).putExtra("inbox_config_key", config);
        return Robolectric.buildActivity(MDMInboxActivity.class, intent).setup().get();
    }

    static String shownTabs(MDMInboxActivity activity) {
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 4; i++) if (navigation.getMenu().getItem(i).isVisible()) shown.append(i);
        return shown + (navigation.getVisibility() == View.VISIBLE ? "" : " hidden") + " on " + ((ViewPager) activity.findViewById(R.id.view_pager_mdm_inbox)).getCurrentItem();
    }

    @Test
    public void theInboxConfigExtraChoosesTheTabsShownAndTheOneOpened() {
        assertEquals("13 on 1", shownTabs(withTabs(null, TabsHolder.InboxTab.MARKETPLACE, TabsHolder.InboxTab.COUPONS)));
        assertEquals("13 on 3", shownTabs(withTabs(TabsHolder.InboxTab.MARKETPLACE, TabsHolder.InboxTab.MARKETPLACE, TabsHolder.InboxTab.COUPONS)));
        // a selected tab that is not shown is ignored
        assertEquals("13 on 1", shownTabs(withTabs(TabsHolder.InboxTab.NOTIFICATIONS, TabsHolder.InboxTab.MARKETPLACE, TabsHolder.InboxTab.COUPONS)));
        assertEquals("2 hidden on 2", shownTabs(withTabs(null, TabsHolder.InboxTab.APPINSTALL)));
    }

    @Test
    public void asksForLocationThenPreferencesAndTheMenuOpensTheirScreensAndPinsTheShortcut() {
        MDMInboxActivity activity = Robolectric.buildActivity(MDMInboxActivity.class).setup().get();
        androidx.appcompat.app.AlertDialog location = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        location.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog preferences = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(preferences != location && preferences.isShowing());
        preferences.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MDMInboxCategoryActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Shadows.shadowOf(activity).clickMenuItem(R.id.action_location);
        assertEquals(MDMInboxLocationActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Shadows.shadowOf(activity).clickMenuItem(R.id.action_shortcut);
        android.content.pm.ShortcutManager shortcuts = activity.getSystemService(android.content.pm.ShortcutManager.class);
        // the inbox shortcut is registered, then pinned under the same id
        android.content.pm.ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        assertEquals("mdm_inbox", pinned.getId());
        assertEquals(MDMInboxActivity.class.getName(), pinned.getIntent().getComponent().getClassName());
    }
}
