/*
 * Shows stored inbox coupons in a list that can be narrowed by text. The stored batch is reused
 * while it is younger than the configured number of hours; after that, the saved inbox preferences
 * are sent to the "coupons" endpoint with an InboxSyncCallback that holds the batch, the context
 * and a CouponsListBinder. The binder sets coupons and recyclerView, and applyFilter rebuilds the
 * adapter's items from storage using the current query. Loading happens once per created view,
 * starting in onStart, and again on each pull-to-refresh.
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
import app.inbox.CouponInbox;
import app.inbox.InboxSyncCallback;
import app.inbox2.CouponInboxAdapter;
import app.mdm.core.MdmConfig;
import app.mdm.core.UserRegistry;
import app.mdm.core2.MdmNetworkUtils;
import app.notification.Coupon;
import app.notification.CouponBatch;
import app.notification.GalleryItem;
import storage.PreferenceStore;

import com.r7.r7.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class CouponsInboxFragment extends BaseFragment implements Searchable {

    /**
     * Replaced on every bind and every filter pass, and it always holds the unfiltered unexpired
     * coupons.
     */
    public Coupon[]	coupons;
    /**
     * Stays null until the first bind, and until then filtering only updates coupons.
     */
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * An empty query matches every coupon, because any string contains "".
     */
    public String query = "";

    /**
     * Guards onStart so that returning to a started fragment does not reload or reset the list.
     */
    public boolean loaded = false;

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        return inflater.inflate(R.layout.fragment_mdm_inbox_coupons, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Loads once per view; later starts keep the list already shown.
        if (!loaded) {
            // loadCoupons needs getView(), which is already set once onStart runs.
            loadCoupons();
            loaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared together with the view, so the next onStart for a new view loads again.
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
        // Called even when the query was already empty, which reloads the full list from storage.
        applyFilter();
    }

    public final void applyFilter()
    {
        Context context = requireContext();
        // Each call reloads from storage and drops expired coupons before the query is applied.
        CouponBatch filteredCoupons = CouponInbox.withoutExpired(CouponInbox.loadCoupons(context));
        coupons = filteredCoupons.getCoupons();
        ArrayList<Coupon> matchedInboxItems = new ArrayList<>();

        for (Coupon coupon : coupons) {
            if (coupon.getTitle().toLowerCase().contains(query.toLowerCase())
                    || coupon.getBody().toLowerCase().contains(query.toLowerCase())) {
                matchedInboxItems.add(coupon);
                // The continue keeps a coupon that matched on title or body from being checked,
                // and added, again by caption.
                continue;
            }

            GalleryItem[] galleryItems = coupon.getContent().getGallery();
            // Coupons with no gallery, or an empty one, can match only through their title or
            // body.
            if (galleryItems != null && galleryItems.length > 0) {
                for (GalleryItem image : galleryItems) {
                    if (image.getCaption().toLowerCase().contains(query.toLowerCase())) {
                        matchedInboxItems.add(coupon);
                        // The break adds the coupon once even when several captions match.
                        break;
                    }
                }
            }
        }

        CouponInboxAdapter inboxAdapter = recyclerView == null
                ? null : (CouponInboxAdapter) recyclerView.getAdapter();
        if (inboxAdapter != null) {
            Coupon[] newItems = matchedInboxItems.toArray(new Coupon[0]);
            inboxAdapter.items = Arrays.asList(newItems);
            inboxAdapter.notifyDataSetChanged();
        }
    }

    public final void loadCoupons()
    {
        View view = getView();
        if (view == null) {
            // Without a view, neither the swipe container nor the list can be found.
            return;
        }

        Context context = requireContext();
        this.swipeRefreshLayout = view.findViewById(R.id.swipe_container);
        // A new listener is set on every load, and it calls this method again.
        this.swipeRefreshLayout.setOnRefreshListener(
                new CouponRefreshListener(this)
        );
        // Turned off only by the binder, after the coupons are bound.
        this.swipeRefreshLayout.setRefreshing(true);
        CouponsListBinder binder = new CouponsListBinder(this, view);
        CouponBatch couponBatch = CouponInbox.loadCoupons(context);

        // Use the cached coupons while they are recent enough
        if (couponBatch.getDateTime() != null) {
            Calendar validUntil = Calendar.getInstance();
            validUntil.setTime(couponBatch.getDateTime());
            validUntil.add(Calendar.HOUR_OF_DAY,
                    MdmConfig.getHoursBeforeUpdateInbox(context.getApplicationContext()));
            long validUntilDate = validUntil.getTimeInMillis();
            long now = new Date().getTime();

            // Example: a batch stored at 08:00 with 12 hours configured stays valid through 20:00
            // inclusive. At 20:00:01 the method moves on to the request.
            if (validUntilDate >= now) {
                binder.bindCoupons(CouponInbox.withoutExpired(couponBatch));
                return;
            }
        }

        String savedPreferences = PreferenceStore.getString(context, "MDMInboxPreferences");
        JSONObject preferencesJSON = new JSONObject();

        // An empty saved value skips parsing, and a parse failure keeps the empty object, so "{}"
        // is sent.
        if (!savedPreferences.isEmpty()) {
            try {
                preferencesJSON = new JSONObject(savedPreferences);
            } catch (Throwable ignored) {
            }

            try {
                // These two flags are dropped from the preferences before sending.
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
        // A missing user or endpoints means the stored coupons are shown without a request.
        if (user != null && user.endpoints != null) {
            try {
                MdmNetworkUtils.sendRequest(
                        2,
                        context,
                        preferencesJSON.toString(),
                        user.endpoints.getUrl(context, "coupons"),
                        new InboxSyncCallback(
                                couponBatch,
                                context,
                                binder
                        )
                );
            } catch (Exception ignored) {
                // If the request cannot be sent, the stored coupons are shown and the spinner is
                // stopped.
                binder.bindCoupons(CouponInbox.withoutExpired(couponBatch));
            }
        } else {
            binder.bindCoupons(CouponInbox.withoutExpired(couponBatch));
        }
    }
}
