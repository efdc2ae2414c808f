/*
 * Shows stored inbox notifications in three tabbed lists by status, with text search and a
 * multi-select action mode. onCreate loads the items from NotificationInbox, builds one
 * RecyclerView page per status and starts a LoadInboxTask on a background thread. Every change to
 * the search text and every end of selection mode runs applyFilter, which reloads storage, filters
 * by the query and pushes each status subset to its page adapter. Action mode buttons bookmark,
 * archive, delete or share the selected items of the current page, persist the change and start
 * background tasks. Intents carrying a WebView2 extra, at creation or later, open its URL in a
 * Custom Tab, and Back relaunches the app's launch activity.
 */
package br.com.quadevo.mdm.libs.android.notification.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quadevo.mdm.libs.android.notification.components.CustomTabLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.r7.r7.R;

import app.inbox.NotificationDeleteTask;
import app.inbox.NotificationInbox;
import app.inbox.PushManager;
import app.inbox.NotificationStatusTask;
import app.inbox.NotificationShareTask;

import app.inbox3.RecyclerViewList;
import e9.OpenListener;
import e9.ActionListener;
import app.inbox3.ViewPagerTabListener;
import e9.LoadInboxTask;

import app.inbox2.NotificationInboxAdapter;

import pager.RecyclerPagerAdapter;

import app.notification.WebView2;
import app.notification.GalleryItem;
import app.notification.InboxItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MDMOldInboxActivity extends AppCompatActivity implements ActionMode.Callback {
    /**
     * Index of the first page (NEW); the other pages are addressed as offsets from it.
     */
    private static final int DEFAULT_INDEX = 0;

    /**
     * Current selection mode; onDestroyActionMode finishes it and sets this back to null.
     */
    public ActionMode actionMode;

    /**
     * Latest snapshot from storage; applyFilter replaces it on every call.
     */
    public InboxItem[] inboxItems;

    /**
     * Starts empty, and every string contains "", so the first filter keeps all items.
     */
    public String searchQuery = "";
    /**
     * The three pages in tab order, built once in onCreate; later only their adapters' data
     * changes.
     */
    public RecyclerViewList inboxPages = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdm_inbox);
        setSupportActionBar((Toolbar) findViewById(R.id.inbox_toolbar));
        Window window = getWindow();
        // Drawing the system bar background and clearing translucency let the status bar color set
        // next take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.parseColor("#3C3F42"));
        Toolbar toolbar = findViewById(R.id.inbox_toolbar);
        setSupportActionBar(toolbar);
        ((CollapsingToolbarLayout)findViewById(R.id.inbox_collapsing_toolbar)).setStatusBarScrimColor(Color.parseColor("#3C3F42"));
        toolbar.setBackgroundColor(Color.parseColor("#3C3F42"));
        ((CustomTabLayout)findViewById(R.id.inbox_tabs)).setBackgroundColor(Color.parseColor("#3C3F42"));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Inbox");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_inbox);
        }
        this.inboxItems = NotificationInbox.loadNotifications(this);
        RecyclerViewList pageList = new RecyclerViewList();
        // Page order fixes the tab index meaning: 0 is NEW, 1 is BOOKMARKED, 2 is ARCHIVED.
        // applyFilter and the page switches in onActionItemClicked depend on this order.
        pageList.add(createPageView(this, filterByStatus(this.inboxItems, InboxItem.NotificationStatus.NEW), "NOVO"));
        pageList.add(createPageView(this, filterByStatus(this.inboxItems, InboxItem.NotificationStatus.BOOKMARKED), "FAVORITOS"));
        pageList.add(createPageView(this, filterByStatus(this.inboxItems, InboxItem.NotificationStatus.ARCHIVED), "ARQUIVO"));
        this.inboxPages = pageList;
        ViewPager viewPager = findViewById(R.id.inbox_viewpager);
        // The pager gets a new list holding the same RecyclerView objects, so adapter updates made
        // through inboxPages still show in the pager.
        viewPager.setAdapter(new RecyclerPagerAdapter(new ArrayList<RecyclerView>(this.inboxPages)));
        TabLayout tabLayout = findViewById(R.id.inbox_tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(viewPager));

        new Thread(new LoadInboxTask(this)).start();

        Intent intent = getIntent();
        if(intent != null) {
            // A WebView2 passed under "webview_intent_key" is opened as soon as the inbox is
            // built.
            if (intent.getExtras() != null && intent.hasExtra("webview_intent_key")) {
                openWebView((WebView2) intent.getSerializableExtra("webview_intent_key"));
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like Back: it relaunches the app entry point and closes this
        // screen.
        onBackPressed();
        return false;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inbox_menu_search, menu);

        final SearchView searchView = (SearchView)menu.findItem(R.id.action_search).getActionView();
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        EditText txtSearch = ((EditText)searchView.findViewById(R.id.search_src_text));
        txtSearch.setHintTextColor(Color.parseColor("#80FFFFFF"));
        txtSearch.setTextColor(Color.parseColor("#FFFFFF"));

        ImageView img = (ImageView)searchView.findViewById(R.id.search_close_btn);
        img.setImageResource(R.drawable.ic_close_inbox);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke refilters all three pages; submit adds nothing and returns false
                // so the view keeps its default handling.
                searchQuery = newText;
                applyFilter();
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        return true;
    }

    public final void applyFilter() {
        MDMOldInboxActivity activity = MDMOldInboxActivity.this;
        // Reloads from storage instead of filtering the cached array, so status changes and
        // deletions from action mode show up.
        activity.inboxItems = NotificationInbox.loadNotifications(this);
        ArrayList<InboxItem> filteredList = new ArrayList<InboxItem>();
        for(InboxItem item : activity.inboxItems) {
            // Case-insensitive substring match on title or body. Example: query "Promo" matches
            // title "Big PROMO today" because both sides are lowercased.
            if(item.message.title.toLowerCase().contains(activity.searchQuery.toLowerCase()) || item.message.body.toLowerCase().contains(activity.searchQuery.toLowerCase())) {
                filteredList.add(item);
            }
            else if (item.message.payload.gallery != null && item.message.payload.gallery.length > 0) {
                for(GalleryItem image : item.message.payload.gallery) {
                    if(image.getCaption().toLowerCase().contains(activity.searchQuery.toLowerCase())) {
                        filteredList.add(item);
                        break;
                    }
                }
            }
        }

        ((NotificationInboxAdapter)activity.inboxPages.get(DEFAULT_INDEX).getAdapter()).update(null, filterByStatus(filteredList.toArray(new InboxItem[0]), InboxItem.NotificationStatus.NEW));
        ((NotificationInboxAdapter)activity.inboxPages.get(DEFAULT_INDEX + 1).getAdapter()).update(null, filterByStatus(filteredList.toArray(new InboxItem[0]), InboxItem.NotificationStatus.BOOKMARKED));
        ((NotificationInboxAdapter)activity.inboxPages.get(DEFAULT_INDEX + 2).getAdapter()).update(null, filterByStatus(filteredList.toArray(new InboxItem[0]), InboxItem.NotificationStatus.ARCHIVED));
    }

    /**
     * Keeps items whose status equals the given one, in their original order; no match gives an
     * empty array.
     */
    public static InboxItem[] filterByStatus(InboxItem[] items, InboxItem.NotificationStatus status) {
        ArrayList itemList = new ArrayList();
        for (InboxItem item : items) {
            if (item.status == status) {
                itemList.add(item);
            }
        }
        return (InboxItem[]) itemList.toArray(new InboxItem[0]);
    }

    /**
     * Builds one full-size page (-1 is MATCH_PARENT for width and height) whose adapter gets open
     * and action listeners bound to the activity; the tag is stored as the content description.
     */
    public static RecyclerView createPageView(MDMOldInboxActivity context, InboxItem[] items, String tag){
        RecyclerView recyclerView = new RecyclerView(context, null);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        recyclerView.setContentDescription(tag);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new NotificationInboxAdapter(items, new OpenListener(context), new ActionListener(context), context));
        return recyclerView;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the new intent the one getIntent returns from now on.
        setIntent(intent);
        if (intent.getExtras() != null && intent.hasExtra("webview_intent_key")) {
            openWebView((WebView2) intent.getSerializableExtra("webview_intent_key"));
        }
    }

    public final void openWebView(WebView2 webView) {
        // The URL goes through PushManager's redirect resolution and then through appendAdid with
        // the app context before it is opened.
        String redirectUrl = PushManager.resolveRedirect(webView.url);
        String url = PushManager.appendAdid(getApplicationContext(), redirectUrl);
        androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
        // Opens in a Custom Tab whose URL bar hides as the page scrolls.
        builder.enableUrlBarHiding();
        builder.build().launchUrl(this, Uri.parse(url));
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Swaps in the selection menu and hides the soft keyboard, using the content view's window
        // token, so the keyboard does not cover the list during selection.
        mode.getMenuInflater().inflate(R.menu.inbox_menu_selection, menu);
        View _view = this.findViewById(android.R.id.content);
        if (_view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(_view.getWindowToken(), InputMethodManager.SHOW_FORCED);
            }
        }
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ViewPager viewPager = findViewById(R.id.inbox_viewpager);
        // Acts only on the selection of the page shown now; an empty selection skips the loop and
        // just ends selection mode.
        InboxItem[] items = ((NotificationInboxAdapter)this.inboxPages.get(viewPager.getCurrentItem()).getAdapter()).getSelectedItems();

        for(InboxItem item_ : items) {
            // The clicked action is applied to each selected item; a new status is saved locally
            // first and then sent, with the unread flag, by a NotificationStatusTask thread.
            if (item.getItemId() == R.id.action_bookmark) {
                item_.status = InboxItem.NotificationStatus.BOOKMARKED;
                NotificationInbox.updateNotification(item_, this);
                new NotificationStatusTask(item_.message, item_.status, item_.unread, getApplicationContext()).start();
                // Moves to the BOOKMARKED page (1) so the moved items are in view; archiving moves
                // to page 2 the same way.
                viewPager.setCurrentItem(1, true);
            }
            else if (item.getItemId() == R.id.action_archive) {
                item_.status = InboxItem.NotificationStatus.ARCHIVED;
                NotificationInbox.updateNotification(item_, this);
                new NotificationStatusTask(item_.message, item_.status, item_.unread, getApplicationContext()).start();
                viewPager.setCurrentItem(2, true);
            }
            else if (item.getItemId() == R.id.action_delete) {
                // The item is removed from local storage first, then a NotificationDeleteTask
                // thread reports the deletion.
                NotificationInbox.removeNotification(item_, this);
                new NotificationDeleteTask(this.getApplicationContext(), item_.message).start();
            }
            else if (item.getItemId() == R.id.action_share) {
                WebView2 webView = item_.message.payload.webView;
                // Shared text is the title and URL joined by " - ". Example: title "News" and url
                // "u" give "News - u".
                String url = webView.title + " - " + webView.url;
                Context context = this;
                Intent createChooserIntent = new Intent().setAction("android.intent.action.SEND");
                // The calling package, and the calling activity below, are put under both the
                // androidx and the legacy support key names, so receivers that read either key
                // find them.
                createChooserIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                createChooserIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
                createChooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // Find the hosting activity to pass as the calling activity
                Context context_ = this;
                Activity activity = null;
                // Walks the ContextWrapper chain to the first Activity; here the context is the
                // activity itself, so the first pass finds it.
                while (true) {
                    if (!(context_ instanceof ContextWrapper)) break;
                    if (context_ instanceof Activity) {
                        activity = (Activity) context_;
                        break;
                    }
                    context_ = ((ContextWrapper) context_).getBaseContext();
                }

                if (activity != null) {
                    ComponentName componentName = activity.getComponentName();
                    createChooserIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    createChooserIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }

                createChooserIntent.setType("text/plain");
                createChooserIntent.putExtra("android.intent.extra.TEXT", (CharSequence) url);
                createChooserIntent.setAction("android.intent.action.SEND");
                // Strips any stream and clip data so only plain text is sent.
                createChooserIntent.removeExtra("android.intent.extra.STREAM");
                createChooserIntent.setClipData(null);
                // -2 masks off bit 0, FLAG_GRANT_READ_URI_PERMISSION, because no content URI is
                // shared.
                createChooserIntent.setFlags(createChooserIntent.getFlags() & -2);
                // The chooser has no title; after it starts, a NotificationShareTask thread
                // reports the share.
                startActivity(Intent.createChooser(createChooserIntent, null));

                new NotificationShareTask(getApplicationContext(), item_.message).start();
            }
        }

        // Ends selection mode after the action. onDestroyActionMode then calls applyFilter, which reloads, so the
        // tabs show the new statuses.
        onDestroyActionMode(this.actionMode);
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // Restores the tab strip for normal browsing.
        this.findViewById(R.id.inbox_tabs).setVisibility(View.VISIBLE);
        this.actionMode.finish();
        this.actionMode = null;
        // Uses the text currently held in searchQuery, so an active search stays applied after the
        // action.
        this.applyFilter();
    }

    @Override
    public final void onBackPressed() {
        // Back starts the app's launch activity when the package defines one, then closes the
        // inbox either way.
        Intent newIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
        if (newIntent != null) {
            startActivity(newIntent);
        }
        finish();
    }

}
