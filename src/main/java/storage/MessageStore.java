package storage;

import android.content.Context;

import app.inbox.DateComparator;
import app.inbox.NotificationInbox;
import app.notification.DatedItem;
import app.notification.InboxItem;

import java.util.ArrayList;
import java.util.Collections;

/** The inbox messages the home-screen inbox widget shows: the stored ones not archived, newest first. */
public final class MessageStore {

    /**
     * Static helpers only, with no instances.
     */
    private MessageStore() {}

    @SuppressWarnings("unchecked")
    public static ArrayList<DatedItem> getItems(Context context) {
        ArrayList<DatedItem> items = new ArrayList<>();
        for (InboxItem item : NotificationInbox.loadNotifications(context)) {
            // Items with no message are skipped, and so are archived ones.
            if (item.message != null && item.status != InboxItem.NotificationStatus.ARCHIVED) items.add(new DatedItem(item.message));
        }
        // Reversing the comparator sorts newest first. An empty inbox gives an empty list.
        Collections.sort(items, Collections.reverseOrder(new DateComparator()));
        return items;
    }
}
