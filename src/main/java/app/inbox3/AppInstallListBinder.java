/*
 * Puts a batch of app-install items on screen. It stores the batch's items on the fragment, gives
 * the fragment's recycler view a vertical layout, attaches a new InboxAppInstallAdapter wired with
 * install and long-press share handlers, and stops the pull-to-refresh spinner.
 */
package app.inbox3;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.inbox2.InboxAppInstallAdapter;
import app.notification.AppInstallBatch;

import com.r7.r7.R;

import java.util.Arrays;

public final class AppInstallListBinder {
    public final AppInstallInboxFragment fragment;
    public final View view;

    public AppInstallListBinder(AppInstallInboxFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public final void bindAppInstalls(AppInstallBatch batch) {
        // Stored on the fragment first, so the adapter and later filtering see the same array.
        fragment.appInstalls = batch.getAppInstalls();

        // Setting recyclerView here is what lets applyFilter update the adapter afterwards.
        fragment.recyclerView = view.findViewById(R.id.mdm_inbox_appinstall_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(fragment.requireContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fragment.recyclerView.setLayoutManager(manager);

        AppInstallActionHandler actionHandler = new AppInstallActionHandler(fragment);
        AppInstallShareHandler shareHandler = new AppInstallShareHandler(fragment);
        Context applicationContext = fragment.requireContext().getApplicationContext();
        InboxAppInstallAdapter adapter = new InboxAppInstallAdapter();
        adapter.installCallback = actionHandler;
        adapter.itemLongClickListener = shareHandler;
        // The application context is used because it is not tied to the fragment's lifetime.
        adapter.context = applicationContext;
        adapter.items = Arrays.asList(fragment.appInstalls);
        adapter.notifyDataSetChanged();
        // A new adapter replaces any earlier one on each bind, which drops any active filter.
        fragment.recyclerView.setAdapter(adapter);
        // Needs swipeRefreshLayout to be set already, which loadAppInstalls does before it creates
        // the binder.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
