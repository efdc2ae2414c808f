/*
 * Shows marketplace offers in a pull-to-refresh list and filters them by search text. loadItems
 * shows the stored bundle while it is younger than the configured number of hours. Otherwise it
 * asks the marketplace endpoint and hands the result to MarketplaceBinder through
 * MarketplaceSyncCallback. filterMarketplaceItems re-reads the stored bundle and pushes the
 * matches into the current adapter. initialLoadDone ties the first load to the view lifecycle: it
 * is set after the first onResume and cleared in onDestroyView.
 */
package app.inbox3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.inbox.MarketplaceInbox;
import app.inbox.MarketplaceSyncCallback;
import app.inbox2.MarketplaceInboxAdapter;
import app.mdm.core.MdmConfig;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;
import app.notification.GalleryItem;
import app.notification.Offer;
import app.notification.ProductBundle;

import com.r7.r7.R;

import model.AppConfig;

import storage.PreferenceStore;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class MarketplaceInboxFragment extends androidx.fragment.app.Fragment implements Searchable {

    public RecyclerView recyclerView;
    /**
     * Offers last loaded. Both the binder and each filter pass overwrite it, so after filtering it
     * holds all unexpired offers, not only the matches.
     */
    public Offer[] items;

    /**
     * Search filter
     */
    public String query;


    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Used to check if the initial loading was already done or not
     */
    public boolean initialLoadDone;

    /**
     * Starting with an empty query means the first filter pass matches every offer.
     */
    public MarketplaceInboxFragment() {
        this.query = "";
        this.initialLoadDone = false;
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        return inflater.inflate(
                R.layout.fragment_mdm_inbox_marketplace,
                container,
                false
        );
    }

    /**
     * Loads the marketplace items on the first resume of each view
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (!this.initialLoadDone) {
            this.loadItems();
            this.initialLoadDone = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag makes the next view's first onResume load again.
        this.initialLoadDone = false;
    }

    @Override
    public final void setQuery(String search) {
        this.query = search;
        this.filterMarketplaceItems();
    }

    /**
     * Filter marketplace offers list based on the search query string
     */
    public final void filterMarketplaceItems() {
        // Each filter pass starts from the stored bundle, so an empty query shows every cached
        // offer that has not expired.
        final ProductBundle loadedMarketplace = MarketplaceInbox.withoutExpired(MarketplaceInbox.loadMarketplace(this.requireContext()));
        this.items = loadedMarketplace.getProducts();
        final ArrayList<Offer> filtered = new ArrayList<>();

        for (Offer item : this.items) {
            // Matching is a case-insensitive substring test on title or body; for example the
            // query "Sale" matches the title "big sale today".
            if (
                item.getTitle().toLowerCase().contains(this.query.toLowerCase()) ||
                item.getBody().toLowerCase().contains(this.query.toLowerCase())
            ) {
                filtered.add(item);
            } else {
                // An offer whose title and body do not match is still kept if any gallery caption
                // contains the query; the break stops the same offer being added twice.
                final GalleryItem[] gallery = item.getContent().getGallery();

                if ((gallery != null) && (gallery.length > 0)) {
                    for (GalleryItem galleryItem : gallery) {
                        if (galleryItem.getCaption().toLowerCase().contains(this.query.toLowerCase())) {
                            filtered.add(item);
                            break;
                        }
                    }
                }
            }
        }

        // Before the first bind, recyclerView is null, so a filter pass then only refreshes items
        // and shows nothing new.
        final MarketplaceInboxAdapter advertisementAdapter = (this.recyclerView == null) ? null :
            (MarketplaceInboxAdapter) this.recyclerView.getAdapter();

        if (advertisementAdapter != null) {
            advertisementAdapter.items =
                Arrays.asList(filtered.toArray(new Offer[0]));

            advertisementAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads marketplace items
     */
    public final void loadItems() {
        final View viewParam = this.getView();

        // Without a view there is nothing to bind into, so the whole load is skipped.
        if (viewParam != null) {
            swipeRefreshLayout = viewParam.findViewById(R.id.swipe_container);
            swipeRefreshLayout.setOnRefreshListener(
                new GenericInboxRefreshListener(this)
            );
            // The binder turns the spinner off again once items are bound.
            swipeRefreshLayout.setRefreshing(true);

            final Context context = this.requireContext();
            final MarketplaceBinder binder =
                new MarketplaceBinder(this, viewParam);

            final ProductBundle loadedMarketplace =
                MarketplaceInbox.loadMarketplace(context);

            // Cache check: with a stored time of 10:00 and a configured 6 hours, updateTime is
            // 16:00. At 15:00 the stored offers are shown and no request is sent; at 17:00 the
            // code falls through to the network request. A bundle with no time is never shown from
            // this check.
            if (loadedMarketplace.getDateTime() != null) {
                Calendar updateTime = Calendar.getInstance();
                updateTime.setTime(loadedMarketplace.getDateTime());
                updateTime.add(Calendar.HOUR_OF_DAY, MdmConfig.getHoursBeforeUpdateInbox(context.getApplicationContext()));
                if (updateTime.getTimeInMillis() >= new Date().getTime()) {
                    binder.bindLoadedItems(MarketplaceInbox.withoutExpired(loadedMarketplace));
                    return;
                }
            }

            // JSON object to send to the server
            String contextData =
                PreferenceStore.getString(context, "MDMInboxPreferences");
            JSONObject parameters = new JSONObject();

            // Saved inbox preferences become the request body, with the isLocationSet and
            // isCategoriesSet flags dropped. If the stored text is not valid JSON, parameters
            // stays an empty object.
            if (!contextData.isEmpty()) {
                try {
                    parameters = new JSONObject(contextData);

                    if (parameters.has("isLocationSet")) {
                        parameters.remove("isLocationSet");
                    }

                    if (parameters.has("isCategoriesSet")) {
                        parameters.remove("isCategoriesSet");
                    }
                } catch (Throwable error) {
                    // unreadable context data is sent as it could be parsed
                }
            }

            final AppConfig app = UserRegistry.loadUser(context);

            // With no stored user or no endpoints there is no URL to call, so the cached unexpired
            // offers are shown instead.
            if ((app == null) || (app.endpoints == null)) {
                binder.bindLoadedItems(MarketplaceInbox.withoutExpired(loadedMarketplace));
                return;
            }

            try {
                // The callback is given the cached bundle, the context and the binder.
                MdmNetworkUtils.sendRequest(
                    2,
                    context,
                    parameters.toString(),
                    app.endpoints.getUrl(context, "marketplace"),
                    new MarketplaceSyncCallback(loadedMarketplace, context, binder)
                );
            } catch (Exception e) {
                // A request that throws here falls back to the cached unexpired offers.
                binder.bindLoadedItems(MarketplaceInbox.withoutExpired(loadedMarketplace));
            }
        }
    }

    @Override
    public final void clearQuery() {
        // Filtering again with an empty query restores the full unexpired list.
        if (!this.query.equals("")) {
            this.query = "";
        }

        this.filterMarketplaceItems();
    }

}
