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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import storage.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MDMInboxActivityTest {

    static JSONObject notification(String id, String title, String body, String status) throws Exception {
        return new JSONObject().put("unread", true).put("status", status).put("data", new JSONObject()
                .put("id", id).put("title", title).put("body", body).put("campaign", "c" + id)
                .put("payload", new JSONObject().put("webView", new JSONObject().put("title", title).put("url", "http://127.0.0.1:8089/n/" + id))));
    }

    @Before
    public void seed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONArray items = new JSONArray()
                .put(notification("1", "Gol no Maracanã", "Veja o lance", "NEW"))
                .put(notification("2", "Chuva em São Paulo", "Previsão do tempo", "NEW"))
                .put(notification("3", "Eleições", "Resultado", "FAVORITE"));
        PreferenceStore.write(context, items.toString(), "MDMInboxNotificationItem[]");
    }

    static List<String> rowTitles(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.mdm_inbox_notification_title)).getText().toString());
        return titles;
    }

    @Test
    public void opensOnItsFourTabsWithTheStoredNotificationsAndSearchNarrowsThem() {
        ActivityController<MDMInboxActivity> controller = Robolectric.buildActivity(MDMInboxActivity.class).setup();
        MDMInboxActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < 4; i++) assertTrue(navigation.getMenu().getItem(i).isVisible());
        assertEquals(3, navigation.getBadge(R.id.menu_mdm_notifications).getNumber());

        NotificationsFragment notifications = (NotificationsFragment) activity.pagerAdapter.coupons.get(0);
        RecyclerView newTab = notifications.pagerLists.get(0);
        assertEquals(List.of("Gol no Maracanã", "Chuva em São Paulo"), rowTitles(newTab));
        assertEquals(List.of("Eleições"), rowTitles(notifications.pagerLists.get(1)));

        notifications.setQuery("chuva");
        assertEquals(List.of("Chuva em São Paulo"), rowTitles(newTab));
        notifications.clearQuery();
        assertEquals(2, rowTitles(newTab).size());
    }
}
