package br.com.quadevo.mdm.libs.android.notification.activities;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.inbox.NotificationInbox;
import app.notification.InboxItem;

import com.google.android.material.tabs.TabLayout;
import com.r7.r7.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import storage.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MDMOldInboxActivityTest {

    /** The Application starts Koin on every test's start (and an earlier test class may leave it started). */
    @org.junit.BeforeClass
    public static void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @After
    public void stopKoinAfterTest() {
        stopKoin();
    }

    @Test
    public void opensOnItsThreeTabsAndBookmarksTheSelection() throws Exception {
        // Two NEW items belong on the first tab and the BOOKMARKED one on the second, the
        // favourites tab.
        PreferenceStore.write(RuntimeEnvironment.getApplication(), new JSONArray()
                .put(MDMInboxActivityTest.notification("1", "Gol no Maracanã", "Veja o lance", "NEW"))
                .put(MDMInboxActivityTest.notification("2", "Chuva em São Paulo", "Previsão", "NEW"))
                .put(MDMInboxActivityTest.notification("3", "Eleições", "Resultado", "BOOKMARKED")).toString(), "MDMInboxNotificationItem[]");
        MDMOldInboxActivity activity = Robolectric.buildActivity(MDMOldInboxActivity.class).setup().get();

        TabLayout tabs = activity.findViewById(R.id.inbox_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("FAVORITOS", tabs.getTabAt(1).getText().toString());
        RecyclerView newTab = activity.inboxPages.get(0);
        assertEquals(List.of("Gol no Maracanã", "Chuva em São Paulo"), MDMInboxActivityTest.rowTitles(newTab));
        assertEquals(List.of("Eleições"), MDMInboxActivityTest.rowTitles(activity.inboxPages.get(1)));

        // The filter ignores case: "gol" keeps "Gol no Maracanã".
        activity.searchQuery = "gol";
        activity.applyFilter();
        assertEquals(List.of("Gol no Maracanã"), MDMInboxActivityTest.rowTitles(newTab));

        newTab.getChildAt(0).performLongClick();
        // The action mode's title is the number of selected rows, here "1".
        assertEquals("1", activity.actionMode.getTitle());
        activity.onActionItemClicked(activity.actionMode, activity.actionMode.getMenu().findItem(R.id.action_bookmark));
        // Bookmarking is written through to storage, where item "1" is loaded first.
        assertEquals(InboxItem.NotificationStatus.BOOKMARKED, NotificationInbox.loadNotifications(activity)[0].status);
        activity.searchQuery = "";
        activity.applyFilter();
        // With the filter cleared, the favourites tab lists the newly bookmarked item 1 before
        // item 3.
        assertEquals(List.of("Gol no Maracanã", "Eleições"), MDMInboxActivityTest.rowTitles(activity.inboxPages.get(1)));
    }
}
