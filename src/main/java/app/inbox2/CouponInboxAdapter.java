/*
 * Backs the coupon inbox list. Each coupon becomes a row with a title, body, optional logo, action
 * button and optional horizontal gallery, and an empty list becomes a single empty-state row.
 * Binding styles a row bold and opaque while its coupon is unread, and dim at normal weight once
 * read. markCouponRead records a read: it clears the flag, rewrites the stored batch, starts an
 * InboxOpenTask and asks the list to rebind the row, which also rebuilds its gallery with the new
 * highlight.
 */
package app.inbox2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.r7.r7.R;

import java.util.ArrayList;
import java.util.List;

import app.inbox.CouponInbox;
import app.inbox.InboxOpenTask;
import app.inbox.TabsHolder;
import app.inbox3.CouponCallback;
import app.inbox3.CouponShareHandler;
import app.mdm.core2.RequestQueueManager;
import app.notification.Coupon;
import app.notification.CouponBatch;
import app.notification.GalleryItem;
import storage.PreferenceStore;

public final class CouponInboxAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null before the list is shown, because getItemCount and onBindViewHolder read
     * its size directly.
     */
    public List<Coupon> items;
    public Context context;
    public CouponCallback listener;
    /**
     * Receives share requests from long presses on gallery cells. When null, those presses do
     * nothing.
     */
    public CouponShareHandler longClickListener;

    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView titleView;
        public TextView bodyView;
        public NetworkImageView logoView;
        public Button actionButton;
        public RecyclerView galleryView;

        public CouponViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Updates the stored copy, not only the on-screen list. It loads the batch, swaps in the given
     * coupon object for every stored entry with the same id, and keeps the rest in order. If no id
     * matches, the batch is saved back unchanged and the coupon is not added. Example: stored ids
     * a, b, c with coupon b give a, the passed b with unread false, then c.
     */
    public static void markCouponRead(CouponInboxAdapter adapter, Coupon coupon, int position) {
        // The flag is cleared before the merge, so the object written into the batch already reads
        // as opened.
        coupon.setUnread(false);
        Context context = adapter.context;

        CouponBatch batch = CouponInbox.loadCoupons(context);
        List<Coupon> updatedCoupons = new ArrayList<Coupon>();
        for (Coupon item: batch.getCoupons()) {
            if (item.getId().equals(coupon.getId())) {
                updatedCoupons.add(coupon);
            } else {
                updatedCoupons.add(item);
            }
        }
        batch.setCoupons(updatedCoupons.toArray(new Coupon[0]));

        String serializedConfig = batch.toJson().toString();
        // The batch is saved as its JSON text under the MDMInboxCouponsItems key.
        PreferenceStore.save(context.getApplicationContext(), serializedConfig, "MDMInboxCouponsItems");

        String uid = coupon.getId();
        InboxOpenTask task = new InboxOpenTask(context, uid);
        task.start();

        // Rebinding this row reapplies the read style and rebuilds its gallery adapter with
        // highlighted false. The position is the one the caller took from the row holder.
        adapter.notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        // An empty list still reports one item, so the empty-state row can be shown.
        // getItemViewType types that row -1.
        if (items.size() == 0) return 1;
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (items.size() == 0) return -1;
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View respView = null;
        LayoutInflater inflater = LayoutInflater.from(this.context);

        // getItemViewType only returns -1 or 1, so exactly one of these two branches inflates the
        // view.
        if (viewType == -1) {
            respView = inflater.inflate(R.layout.view_inbox_empty_state, parent, false);
        }

        if (viewType == 1) {
            respView = inflater.inflate(R.layout.view_inbox_coupons_row, parent, false);
        }

        CouponViewHolder respObj = new CouponViewHolder(respView);
        respObj.container = (LinearLayout) respView.findViewById(R.id.mdm_inbox_coupons_item_layout);
        respObj.galleryView = (RecyclerView) respView.findViewById(R.id.mdm_inbox_coupons_item_gallery);
        respObj.titleView = (TextView) respView.findViewById(R.id.mdm_inbox_coupons_title);
        respObj.bodyView = (TextView) respView.findViewById(R.id.mdm_inbox_coupons_body);
        respObj.logoView = (NetworkImageView) respView.findViewById(R.id.mdm_inbox_coupons_logo);
        respObj.actionButton = (Button) respView.findViewById(R.id.mdm_inbox_coupons_button);
        return respObj;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder respObj, final int position) {
        CouponViewHolder holder = (CouponViewHolder) respObj;
        final Context context = this.context;

        // The empty-state row has nothing to bind, so the method returns before items.get is
        // reached.
        if (items.size() == 0) return;

        final Coupon coupon = items.get(position);
        final TextView titleView = holder.titleView;
        final TextView bodyView = holder.bodyView;
        final NetworkImageView logoView = holder.logoView;
        final Button actionButton = holder.actionButton;
        final RecyclerView galleryView = holder.galleryView;

        titleView.setText(coupon.getTitle().toUpperCase());
        bodyView.setText(coupon.getBody());
        actionButton.setText(coupon.getContent().getLabel().toUpperCase());

        // BUTTON COLOR
        TabsHolder.InboxTab[] tabs = TabsHolder.tabs;
        // Button colors are fixed constants, the same for every coupon.
        actionButton.setBackgroundColor(Color.parseColor("#" + "3C3F42"));
        actionButton.setTextColor(Color.parseColor("#" + "FFFFFF"));

        // SETTING HIGHLIGHT STYLES (BOLD)
        String textHex = "";
        // Unread coupons get bold, opaque black title and body. Read ones get normal weight and
        // #96000000, which is black at alpha 150 of 255.
        if (coupon.getUnread()) {
            textHex = "#" + "000000";
            titleView.setTypeface(null, Typeface.BOLD);
            bodyView.setTypeface(null, Typeface.BOLD);
        } else {
            textHex = "#" + "96000000";
            titleView.setTypeface(null, Typeface.NORMAL);
            bodyView.setTypeface(null, Typeface.NORMAL);
        }
        titleView.setTextColor(Color.parseColor(textHex));
        bodyView.setTextColor(Color.parseColor(textHex));

        // LOGO
        logoView.setVisibility(View.GONE);
        // The logo was hidden just before this check, so a recycled row does not keep a previous
        // coupon's logo. It is shown and loaded through the shared Volley image loader only when a
        // logo URL exists.
        if (coupon.getLogo() != null) {
            logoView.setVisibility(View.VISIBLE);

            String testUrl = coupon.getLogo();
            logoView.setImageUrl(testUrl, RequestQueueManager.getInstance(context).imageLoader);
        }

        // LISTENERS
        holder.container.setOnLongClickListener(new AppLongClickListener(this, coupon));
        // Both row listeners are replaced on each bind, so a recycled row acts on the coupon it
        // now shows.
        actionButton.setOnClickListener(new AppInstallClickListener(this, coupon, holder));

        // START GALLERY
        GalleryItem[] galleryItems = coupon.getContent().getGallery();
        // Hidden by default for the same recycling reason as the logo. A null or empty gallery
        // leaves it hidden.
        galleryView.setVisibility(View.GONE);
        if ((galleryItems != null) && (galleryItems.length > 0))  {
            galleryView.setVisibility(View.VISIBLE);
            galleryView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            // The unread flag is captured once here. The gallery only sees a new value when this
            // row is bound again, for example after markCouponRead notifies the change.
            final Boolean highlighted = coupon.getUnread();

            // args lets gallery taps mark this coupon read at the row holder's current position.
            // argsItem lets gallery long presses reach longClickListener with this coupon.
            AppInstallItemHolder args = new AppInstallItemHolder(this, coupon, holder);
            AppItemHolder argsItem = new AppItemHolder(this, coupon);

            // A new gallery adapter is built on every bind. All its fields are assigned before
            // setAdapter, so its first cell bind finds them set.
            CouponGalleryAdapter adapter = new CouponGalleryAdapter();
            adapter.items = galleryItems;
            adapter.highlighted = highlighted;
            adapter.clickCallback = args;
            adapter.longClickCallback = argsItem;
            adapter.context = context;
            galleryView.setAdapter(adapter);
        }
        // END GALLERY
    }
}
