/*
 * Builds a three-tab notification inbox (NEW, FAVORITE, ARCHIVED) from stored notifications,
 * searches it by text and runs bulk actions on selected items. onCreateView loads the
 * notifications, creates one RecyclerView per tab in pagerLists, links the tabs to the pager and
 * starts FeaturedLoader on a new thread. setQuery and clearQuery call filterTabs, which reloads
 * storage, filters by text and gives each tab its status slice. Selecting items starts an action
 * mode through UnreadCountListener. The chosen action is applied to each selected item, saved,
 * reported in the background, and then the query is cleared.
 */
package app.inbox3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.inbox.NotificationDeleteTask;
import app.inbox.NotificationInbox;
import app.inbox.NotificationShareTask;
import app.inbox.NotificationStatusTask;
import app.inbox2.NotificationInboxAdapter;
import app.notification.GalleryItem;
import app.notification.InboxItem;
import app.notification.WebView2;

import br.com.quadevo.mdm.libs.android.notification.activities.MDMInboxActivity;
import br.com.quadevo.mdm.libs.android.notification.components.CustomTabLayout;

import com.r7.r7.R;

import androidx.fragment.app.Fragment;

import pager.RecyclerPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotificationsFragment
    extends androidx.fragment.app.Fragment
    implements Searchable, androidx.appcompat.view.ActionMode.Callback {

    /**
     *  Select one or more items from the current view
     */
    public androidx.appcompat.view.ActionMode actionMode;

    /**
     * Tab items array list
     */
    public RecyclerViewList pagerLists;

    /**
     * Stores all notification from MDMInbox
     */
    public InboxItem[] notifications;
    /**
     * Current search text; empty means no text filter.
     */
    public String query;

    public MDMInboxActivity activityRef;

    public NotificationsFragment() {
        this.query = "";
        this.activityRef = null;
    }

    /**
     * Builds one tab page. Each page gets new listener objects bound to this fragment, and the tab
     * key is stored as the content description.
     */
    public static RecyclerView createTabRecycler(
        NotificationsFragment fragment,
        InboxItem[] items,
        String tabKey
    ) {
        final RecyclerView recycler = new RecyclerView(fragment.requireContext());
        // -1 is MATCH_PARENT for both width and height.
        recycler.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        recycler.setContentDescription(tabKey);

        recycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        recycler.setAdapter(
            new NotificationInboxAdapter(
                items,
                new UnreadCountListener(fragment),
                new NotificationClickListener(fragment),
                fragment.requireContext().getApplicationContext()
            )
        );

        return recycler;
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        final View notificationsView = inflater.inflate(
            R.layout.fragment_mdm_inbox_notifications,
            container,
            false
        );

        final CustomTabLayout tabs =
            notificationsView.findViewById(R.id.inbox_tabs);

        tabs.setBackgroundColor(Color.parseColor("#3C3F42"));
        // notifications holds every stored item; each tab gets only its status slice of it.
        this.notifications =
            NotificationInbox.loadNotifications(this.requireContext());

        this.pagerLists = new RecyclerViewList();

        // The order of the add calls fixes the page indexes: 0 NEW, 1 FAVORITE, 2 ARCHIVED.
        // filterTabs, FeaturedLoader and the bookmark and archive actions rely on this order.
        this.pagerLists.add(
            createTabRecycler(
                this,
                filterByTab(
                    this.notifications,
                    InboxItem.NotificationStatus.NEW
                ),
                "NOVO"
            )
        );

        this.pagerLists.add(
            createTabRecycler(
                this,
                filterByTab(
                    this.notifications,
                    InboxItem.NotificationStatus.FAVORITE
                ),
                "FAVORITOS"
            )
        );

        this.pagerLists.add(
            createTabRecycler(
                this,
                filterByTab(
                    this.notifications,
                    InboxItem.NotificationStatus.ARCHIVED
                ),
                "ARQUIVO"
            )
        );

        final androidx.viewpager.widget.ViewPager viewPager =
            notificationsView.findViewById(R.id.mdm_inbox_viewpager);

        // The pager gets its own copy of the list, so later changes to pagerLists do not add or
        // remove pages.
        viewPager.setAdapter(
            new RecyclerPagerAdapter(new ArrayList<>(this.pagerLists))
        );

        final com.google.android.material.tabs.TabLayout pagerTabs =
            notificationsView.findViewById(R.id.inbox_tabs);

        // inbox_tabs is looked up again as a TabLayout. setupWithViewPager keeps the tabs and
        // pages in step, and the extra listener also moves the pager when a tab is selected.
        pagerTabs.setupWithViewPager(viewPager);
        pagerTabs.addOnTabSelectedListener(new ViewPagerTabListener(viewPager));
        // The featured item is fetched off the main thread; FeaturedLoader switches back to the UI
        // thread itself.
        new Thread(new FeaturedLoader(this)).start();
        return notificationsView;
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;
        this.filterTabs();
    }

    @Override
    public final boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        // Inflates the selection menu and hides the soft keyboard if a content view is found
        // inside this fragment's view; returning true lets the mode start.
        mode.getMenuInflater().inflate(R.menu.inbox_menu_selection, menu);
        final View view =
            this.getView().findViewById(android.R.id.content);
        if (view != null) {
            final InputMethodManager inputMethodManager =
                (InputMethodManager)
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                );
            }
        }
        return true;
    }

    /**
     * Filter notifications tabs based on the search query string
     * into the tab list matching the selected tab
     */
    public final void filterTabs() {
        // Each pass starts from storage, so the tabs reflect status changes the actions below have
        // saved.
        this.notifications =
            NotificationInbox.loadNotifications(this.requireContext());

        final ArrayList<InboxItem> filtered = new ArrayList<>();

        // An item matches when its title or body contains the query, ignoring case, or when any
        // gallery caption does; the break avoids adding one item twice. With an empty query every
        // item matches.
        for (InboxItem notification : this.notifications) {
            if (notification.message.title.toLowerCase().contains(this.query.toLowerCase()) ||
                notification.message.body.toLowerCase().contains(this.query.toLowerCase())
            ) {
                filtered.add(notification);
            } else {
                final GalleryItem[] gallery = notification.message.payload.gallery;

                if ((gallery != null) && (gallery.length > 0)) {
                    for (GalleryItem galleryItem : gallery) {
                        if (galleryItem.getCaption().toLowerCase().contains(this.query.toLowerCase())) {
                            filtered.add(notification);
                            break;
                        }
                    }
                }
            }
        }

        final NotificationInboxAdapter notifications0 =
            (NotificationInboxAdapter) this.pagerLists.get(0).getAdapter();
        // FeaturedLoader fills the first argument with the featured item; here it is null.
        notifications0.update(
            null,
            filterByTab(
                filtered.toArray(new InboxItem[0]),
                InboxItem.NotificationStatus.NEW
            )
        );

        final NotificationInboxAdapter notifications1 =
            (NotificationInboxAdapter) this.pagerLists.get(1).getAdapter();

        notifications1.update(
            null,
            filterByTab(
                filtered.toArray(new InboxItem[0]),
                InboxItem.NotificationStatus.FAVORITE
            )
        );

        final NotificationInboxAdapter notifications2 =
            (NotificationInboxAdapter) this.pagerLists.get(2).getAdapter();

        notifications2.update(
            null,
            filterByTab(
                filtered.toArray(new InboxItem[0]),
                InboxItem.NotificationStatus.ARCHIVED
            )
        );
    }

    /**
     * Filter inbox items array to a given filter
     *
     * @param items Inbox items
     * @param tab Tab to filter
     * @return Filtered Inbox items
     */
    public static InboxItem[] filterByTab(
        InboxItem[] items,
        InboxItem.NotificationStatus tab
    ) {
        // Keeps the input order. An empty input or no match gives an empty array, never null.
        final List<InboxItem> filtered = new ArrayList<>();

        for (InboxItem item : items) {
            if (item.status == tab) {
                filtered.add(item);
            }
        }

        return filtered.toArray(new InboxItem[0]);
    }

    @Override
    public final void clearQuery() {
        // Leaving selection mode: the tab strip hidden by UnreadCountListener is shown again, and
        // the mode is finished and dropped.
        if (this.actionMode != null) {
            this.getView().findViewById(R.id.inbox_tabs)
                  .setVisibility(View.VISIBLE);

            this.actionMode.finish();
            this.actionMode = null;
        }

        if (!this.query.equals("")) {
            this.query = "";
        }

        // Runs even when the query was already empty, so the tabs are always rebuilt from storage.
        this.filterTabs();

        // activityRef is only read here; when it is non-null, its badges are refreshed.
        if (this.activityRef != null) {
            this.activityRef.updateBadges();
        }
    }

    @Override
    public final boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        // false: the menu needs no change after it is created.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem menuItem) {
        final androidx.viewpager.widget.ViewPager pager =
            this.getView().findViewById(R.id.mdm_inbox_viewpager);

        // Only the items selected on the page now shown are acted on.
        final InboxItem[] selected =
            ((NotificationInboxAdapter) this.pagerLists.get(pager.getCurrentItem())
                .getAdapter())
                .getSelectedItems();

        for (InboxItem item : selected) {
            if (menuItem.getItemId() == R.id.action_bookmark) {
                item.status = InboxItem.NotificationStatus.FAVORITE;
                NotificationInbox.updateNotification(item, this.requireContext());
                new NotificationStatusTask(
                    item.message,
                    item.status,
                    item.unread,
                    requireContext()
                ).start();
                // Each bookmarked item is saved and reported by a background task, and the pager
                // moves to the FAVORITE page; archive does the same with page 2.
                pager.setCurrentItem(1, true);
            } else if (menuItem.getItemId() == R.id.action_archive) {
                item.status = InboxItem.NotificationStatus.ARCHIVED;
                NotificationInbox.updateNotification(item, this.requireContext());
                new NotificationStatusTask(
                    item.message,
                    item.status,
                    item.unread,
                    this.requireContext()
                ).start();
                pager.setCurrentItem(2, true);
            } else if (menuItem.getItemId() == R.id.action_delete) {
                // Delete removes the item from storage and reports the deletion in the background.
                NotificationInbox.removeNotification(item, this.requireContext());
                new NotificationDeleteTask(requireContext(), item.message).start();
            } else if (menuItem.getItemId() == R.id.action_share) {
                // Share reads the item's web view payload. The text is its title and url joined by
                // " - "; for example, the title News and the url x give "News - x".
                final WebView2 webView = item.message.payload.webView;
                final String shareText = webView.title + " - " + webView.url;
                final Context context = this.requireActivity();
                final Intent intent = new Intent().setAction(Intent.ACTION_SEND);
                // The calling package and calling activity are set under both the androidx and
                // android.support key names.
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                // find the hosting activity behind the context wrappers
                Context current = context;
                Activity activity = null;
                // Unwraps ContextWrapper layers until an Activity is reached; if none is found,
                // the calling activity extras are left out.
                while (current instanceof ContextWrapper) {
                    if (current instanceof Activity) {
                        activity = (Activity) current;
                        break;
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                }

                if (activity != null) {
                    final ComponentName componentName = activity.getComponentName();
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }

                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) shareText);
                intent.setAction(Intent.ACTION_SEND);
                // Plain-text share: no stream or clip data is attached, and the read-URI grant
                // flag is cleared.
                intent.removeExtra(Intent.EXTRA_STREAM);
                intent.setClipData(null);
                intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // A chooser lets the user pick the target app; the share is then reported in the
                // background.
                context.startActivity(Intent.createChooser(intent, null));
                new NotificationShareTask(this.requireContext(), item.message).start();
            }
        }

        // Clearing the query also ends the action mode and rebuilds every tab from storage, so
        // moved or deleted items appear in their new place.
        this.clearQuery();
        return false;
    }

    @Override
    public final void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        // When the mode is closed, clearQuery resets the search and rebuilds the lists.
        this.clearQuery();
    }

    /**
     * Unlike the no-argument constructor, this one leaves query and activityRef null.
     */
    public NotificationsFragment(int unused) {
    }

}
