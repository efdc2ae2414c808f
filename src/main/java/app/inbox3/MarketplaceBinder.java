/*
 * Puts a loaded product bundle on screen. It copies the offers into the fragment, finds the
 * recycler view in the given view, gives it a vertical layout and a freshly built adapter, and
 * stops the refresh spinner.
 */
package app.inbox3;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.inbox2.MarketplaceInboxAdapter;
import app.notification.ProductBundle;

import app.callbacks.MarketplaceClickCallback;

import com.r7.r7.R;

import java.util.Arrays;

public final class MarketplaceBinder {

    public final MarketplaceInboxFragment fragment;
    public final View view;

    public MarketplaceBinder(MarketplaceInboxFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public final void bindLoadedItems(ProductBundle loaded) {
        fragment.items = loaded.getProducts();
        fragment.recyclerView =
            view.findViewById(R.id.mdm_inbox_marketplace_recyclerview);

        final LinearLayoutManager layoutManager =
            new LinearLayoutManager(fragment.requireContext());

        // 1 is RecyclerView's vertical orientation.
        layoutManager.setOrientation(1);
        fragment.recyclerView.setLayoutManager(layoutManager);
        fragment.recyclerView.setAdapter(createAdapter());

        // Ends the spinner that loadItems turned on before loading started.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    private MarketplaceInboxAdapter createAdapter() {
        final MarketplaceCallbacks callbacks =
            new MarketplaceCallbacks(fragment);
        final MarketplaceClickCallback clickCallback =
            new MarketplaceClickCallback(fragment);
        final Context context =
            fragment.requireContext().getApplicationContext();
        final MarketplaceInboxAdapter adapter =
            new MarketplaceInboxAdapter();

        // The adapter gets listeners bound to the fragment and the application context rather than
        // the activity context.
        adapter.listener = callbacks;
        adapter.longClickListener = clickCallback;
        adapter.context = context;
        // Reads fragment.items, so bindLoadedItems must store the products before building the
        // adapter.
        adapter.items = Arrays.asList(fragment.items);
        adapter.notifyDataSetChanged();
        return adapter;
    }

}
