/*
 * Binds a coupon batch to the coupon fragment's list. It copies the coupons onto the fragment,
 * sets a vertical LinearLayoutManager, attaches a new CouponInboxAdapter wired with a
 * CouponCallback and a CouponShareHandler, and stops the refresh spinner.
 */
package app.inbox3;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.inbox2.CouponInboxAdapter;
import app.notification.CouponBatch;

import com.r7.r7.R;

import java.util.Arrays;

public final class CouponsListBinder {
    public final CouponsInboxFragment fragment;
    public final View view;

    public CouponsListBinder(CouponsInboxFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public final void bindCoupons(CouponBatch couponBatch) {
        // Set before the adapter is built, so both the adapter and filtering use the same array.
        fragment.coupons = couponBatch.getCoupons();

        // This is where the fragment's recyclerView first becomes non-null.
        fragment.recyclerView = view.findViewById(R.id.mdm_inbox_coupons_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(fragment.requireContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fragment.recyclerView.setLayoutManager(manager);

        CouponCallback callback = new CouponCallback(fragment);
        CouponShareHandler shareHandler = new CouponShareHandler(fragment);
        Context applicationContext = fragment.requireContext().getApplicationContext();
        CouponInboxAdapter adapter = new CouponInboxAdapter();
        adapter.listener = callback;
        adapter.longClickListener = shareHandler;
        // Uses the application context, which is not tied to the fragment's lifetime.
        adapter.context = applicationContext;
        adapter.items = Arrays.asList(fragment.coupons);
        adapter.notifyDataSetChanged();

        // Each bind attaches a fresh adapter that holds every coupon, so any active filter is not
        // reapplied.
        fragment.recyclerView.setAdapter(adapter);
        // Relies on loadCoupons having set swipeRefreshLayout before it created this binder.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
