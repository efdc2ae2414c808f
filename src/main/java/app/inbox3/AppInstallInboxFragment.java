/*
 * Shows the stored app-install inbox in a searchable list and refreshes it from the server once
 * the stored batch is older than a configured number of hours. loadAppInstalls reads the stored
 * batch and then does one of two things: it binds the batch through AppInstallListBinder, or it
 * posts the saved inbox preferences to the "appInstall" endpoint with an AppInstallSyncCallback
 * that holds the batch, the context and the same binder. The binder sets appInstalls and
 * recyclerView, which applyFilter then uses to swap in the matching items. onStart runs the first
 * load, onDestroyView re-arms it, and pull-to-refresh reruns it.
 */
package app.inbox3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import model.AppConfig;
import app.fragment.BaseFragment;
import app.inbox.AppInstallInbox;
import app.inbox.AppInstallSyncCallback;
import app.inbox2.InboxAppInstallAdapter;
import app.mdm.core.MdmConfig;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;
import app.notification.AppInstallBatch;
import app.notification.GalleryItem;
import app.notification.InboxMessage;
import storage.PreferenceStore;

import com.r7.r7.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class AppInstallInboxFragment extends BaseFragment implements Searchable {

    /**
     * Set by the binder and overwritten by applyFilter with the full unexpired set, not with the
     * filtered matches.
     */
    public InboxMessage[]	appInstalls;
    /**
     * Null until the first bind, and applyFilter skips the adapter update while it is null.
     */
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Starts empty, and contains("") is true for any string, so an empty query matches every item.
     */
    public String query = "";

    public boolean loaded = false;

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        return inflater.inflate(R.layout.fragment_mdm_inbox_appinstall, container, false );
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Loads once per view; later starts keep the list already shown.
        if (!loaded) {
            // The view exists by onStart, so the early return in loadAppInstalls for a missing
            // view does not apply here.
            loadAppInstalls();
            loaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a view created later, after the fragment returns from the back stack, is
        // loaded again.
        loaded = false;
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;
        applyFilter();
    }

    @Override
    public final void clearQuery() {
        if (!query.equals(""))
            query = "";
        // Runs even when the query was already empty, so the list is rebuilt from storage either
        // way.
        applyFilter();
    }

    public final void applyFilter()
    {
        Context context = requireContext();
        // Reads storage again on every call instead of reusing appInstalls, and drops expired
        // items before matching.
        AppInstallBatch filteredAppInstalls = AppInstallInbox.filterExpired(AppInstallInbox.loadItems(context));
        appInstalls = filteredAppInstalls.getAppInstalls();
        ArrayList<InboxMessage> matchedInboxItems = new ArrayList<>();

        for (InboxMessage appInstall : appInstalls) {
            // Matching ignores case: the query "sale" matches the title "Big SALE".
            if (appInstall.getTitle().toLowerCase().contains(query.toLowerCase())
                    || appInstall.getBody().toLowerCase().contains(query.toLowerCase())) {
                matchedInboxItems.add(appInstall);
                // Skips the gallery check so an item matched by its title or body is added only
                // once.
                continue;
            }

            GalleryItem[] galleryItems = appInstall.getContent().getGallery();
            if (galleryItems != null && galleryItems.length > 0) {
                for (GalleryItem image : galleryItems) {
                    if (image.getCaption().toLowerCase().contains(query.toLowerCase())) {
                        matchedInboxItems.add(appInstall);
                        // Stops at the first matching caption, so an item with two matching
                        // captions is still added once.
                        break;
                    }
                }
            }
        }

        InboxAppInstallAdapter inboxAdapter = recyclerView == null ? null : (InboxAppInstallAdapter) recyclerView.getAdapter();
        if (inboxAdapter != null) {
            InboxMessage[] newItems = matchedInboxItems.toArray(new InboxMessage[0]);
            // Arrays.asList gives a fixed-size list backed by the new array.
            inboxAdapter.items = Arrays.asList(newItems);
            inboxAdapter.notifyDataSetChanged();
        }
    }

    public final void loadAppInstalls()
    {
        View view = getView();
        if (view == null) {
            // Every later step looks up views inside this view, so without it there is nothing to
            // do.
            return;
        }

        Context context = requireContext();
        this.swipeRefreshLayout = view.findViewById(R.id.swipe_container);
        // The listener is registered again on each load, and it calls this method on
        // pull-to-refresh.
        this.swipeRefreshLayout.setOnRefreshListener(
                new AppInstallRefreshListener(this)
        );
        // The spinner stays on until the binder calls setRefreshing(false).
        this.swipeRefreshLayout.setRefreshing(true);
        AppInstallListBinder binder = new AppInstallListBinder(this, view);
        AppInstallBatch appInstallBatch = AppInstallInbox.loadItems(context);

        // Use the cached items while they are recent enough
        if (appInstallBatch.getDateTime() != null) {
            Calendar validUntil = Calendar.getInstance();
            validUntil.setTime(appInstallBatch.getDateTime());
            validUntil.add(Calendar.HOUR_OF_DAY,
                    MdmConfig.getHoursBeforeUpdateInbox(context.getApplicationContext()));
            long validUntilDate = validUntil.getTimeInMillis();
            long now = new Date().getTime();

            // For a batch stored at 10:00 with 6 hours configured, the limit is 16:00. At 15:59
            // the cached items are shown and no request is sent. At 16:01 the code goes on to the
            // request, and because the check is >=, exactly 16:00 still counts as fresh.
            if (validUntilDate >= now) {
                binder.bindAppInstalls(AppInstallInbox.filterExpired(appInstallBatch));
                return;
            }
        }

        String savedPreferences = PreferenceStore.getString(context, "MDMInboxPreferences");
        // An empty or unparsable saved string leaves this as an empty object, so the body sent is
        // "{}".
        JSONObject preferencesJSON = new JSONObject();

        if (!savedPreferences.isEmpty()) {
            try {
                preferencesJSON = new JSONObject(savedPreferences);
            } catch (Throwable ignored) {
            }

            try {
                // These two flags are removed from the body before it is sent.
                if (preferencesJSON.has("isLocationSet")) {
                    preferencesJSON.remove("isLocationSet");
                }
                if (preferencesJSON.has("isCategoriesSet")) {
                    preferencesJSON.remove("isCategoriesSet");
                }
            } catch (Throwable ignored) {
            }
        }

        AppConfig user = UserRegistry.loadUser(context);
        // Without a user or endpoints, the stored batch is shown and no request is made.
        if (user != null && user.endpoints != null) {
            try {
                MdmNetworkUtils.sendRequest(
                        2,
                        context,
                        preferencesJSON.toString(),
                        user.endpoints.getUrl(context, "appInstall"),
                        new AppInstallSyncCallback(
                                appInstallBatch,
                                context,
                                binder
                        )
                );
            } catch (Exception ignored) {
                // If sending throws, the stored batch is shown anyway, so the spinner still stops.
                binder.bindAppInstalls(AppInstallInbox.filterExpired(appInstallBatch));
            }
        } else {
            binder.bindAppInstalls(AppInstallInbox.filterExpired(appInstallBatch));
        }
    }

}
