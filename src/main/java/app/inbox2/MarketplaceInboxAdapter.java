/*
 * Backs the marketplace inbox list. Each offer becomes a row with a title, body, formatted price,
 * optional logo and action button, plus an optional gallery and an optional list of payment
 * conditions. An empty list becomes a single empty-state row. Binding styles all text bold and
 * opaque while the offer is unread, dim at normal weight once read, and passes that state to both
 * nested adapters. markMarketplaceRead, called from the button and gallery taps, saves the read
 * flag, starts a MarketplaceOpenTask and rebinds the row.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.callbacks.MarketplaceClickCallback;
import app.inbox.MarketplaceInbox;
import app.inbox.MarketplaceOpenTask;
import app.inbox.TabsHolder;
import app.inbox3.MarketplaceCallbacks;
import app.mdm.core2.RequestQueueManager;
import app.notification.GalleryItem;
import app.notification.Offer;
import app.notification.PaymentCondition;
import app.notification.ProductBundle;
import storage.PreferenceStore;

public final class MarketplaceInboxAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null before the list is shown, because count and bind read its size directly.
     */
    public List<Offer> items;
    /**
     * Target of long presses on rows and on gallery cells. When null, both kinds of press do
     * nothing.
     */
    public MarketplaceClickCallback longClickListener;
    public Context context;
    /**
     * Used by the action button to open the offer URL through its fragment. When null, the button
     * only marks the offer read.
     */
    public MarketplaceCallbacks listener;

    public final class MarketplaceViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView titleView;
        public TextView bodyView;
        public NetworkImageView logoView;
        public TextView priceCurrencyView;
        public TextView priceAmountView;
        public TextView priceDescriptionView;
        public Button actionButton;
        public RecyclerView galleryView;
        public RecyclerView paymentConditionsView;

        public MarketplaceViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Rewrites the stored product bundle. It loads the bundle, swaps in the given offer object for
     * every stored entry with the same id, keeps the others in order, and saves the JSON under
     * MDMInboxMarketplaceItems. An offer whose id is not stored leaves the bundle's contents as
     * they were. Example: stored ids x, y with offer y give x, then the passed y with unread
     * false.
     */
    public static void markMarketplaceRead(MarketplaceInboxAdapter adapter, Offer offer, int position) {
        // The flag is cleared before the merge, so the saved object already reads as opened. The
        // button passes the same object the row was bound from, so a rebind sees the read state.
        offer.setUnread(false);
        Context context = adapter.context;

        ProductBundle bundle = MarketplaceInbox.loadMarketplace(context);
        List<Offer> updatedMarketplace = new ArrayList<Offer>();
        for (Offer item: bundle.getProducts()) {
            if (item.getId().equals(offer.getId())) {
                updatedMarketplace.add(offer);
            } else {
                updatedMarketplace.add(item);
            }
        }
        bundle.setProducts(updatedMarketplace.toArray(new Offer[0]));
        String serializedConfig = bundle.toJson().toString();
        PreferenceStore.save(context.getApplicationContext(), serializedConfig, "MDMInboxMarketplaceItems");

        String uid = offer.getId();
        MarketplaceOpenTask task = new MarketplaceOpenTask(context, uid);
        task.start();

        // Rebinding this row reapplies the read style and rebuilds both nested adapters with
        // highlighted false.
        adapter.notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        // An empty list still counts one item, which is the empty-state row typed -1 below.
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
        LayoutInflater inflater = LayoutInflater.from(context);

        // getItemViewType only returns -1 or 1, so one of these two branches always inflates the
        // view.
        if (viewType == -1) {
            respView = inflater.inflate(R.layout.view_inbox_empty_state, parent, false);
        }

        if (viewType == 1) {
            respView = inflater.inflate(R.layout.view_inbox_marketplace_row, parent, false);
        }

        MarketplaceViewHolder respObj = new MarketplaceViewHolder(respView);
        respObj.container = (LinearLayout) respView.findViewById(R.id.mdm_inbox_marketplace_item_layout);
        respObj.galleryView = (RecyclerView) respView.findViewById(R.id.mdm_inbox_marketplace_item_gallery);
        respObj.titleView = (TextView) respView.findViewById(R.id.mdm_inbox_marketplace_title);
        respObj.bodyView = (TextView) respView.findViewById(R.id.mdm_inbox_marketplace_body);
        respObj.logoView = (NetworkImageView) respView.findViewById(R.id.mdm_inbox_marketplace_logo);
        respObj.priceCurrencyView = (TextView) respView.findViewById(R.id.mdm_inbox_marketplace_price_currency);
        respObj.priceAmountView = (TextView) respView.findViewById(R.id.mdm_inbox_marketplace_price_amount);
        respObj.priceDescriptionView = (TextView) respView.findViewById(R.id.mdm_inbox_marketplace_price_description);
        respObj.paymentConditionsView = (RecyclerView) respView.findViewById(R.id.mdm_inbox_marketplace_payment_conditions);
        respObj.actionButton = (Button) respView.findViewById(R.id.mdm_inbox_marketplace_button);
        return respObj;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder respObj, final int position) {
        MarketplaceViewHolder holder = (MarketplaceViewHolder) respObj;
        final Context context = this.context;

        // The empty-state row is left exactly as inflated, and nothing is read from items.
        if (items.size() == 0) return;

        final Offer offer = items.get(position);
        final TextView titleView = holder.titleView;
        final TextView bodyView = holder.bodyView;
        final NetworkImageView logoView = holder.logoView;
        final TextView priceCurrencyView = holder.priceCurrencyView;
        final TextView priceAmountView = holder.priceAmountView;
        final TextView priceDescriptionView = holder.priceDescriptionView;
        final RecyclerView paymentConditionsView = holder.paymentConditionsView;
        final Button actionButton = holder.actionButton;
        final RecyclerView galleryView = holder.galleryView;

        titleView.setText(offer.getTitle());
        bodyView.setText(offer.getBody());

        // A fresh pt-BR currency formatter is built per bind, with the locale's own currency
        // symbol blanked. The offer's currency text goes into its own view instead. Example:
        // 1234.5 is shown with dot grouping and a decimal comma as 1.234,50.
        DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        df.setDecimalFormatSymbols(symbols);
        String amount = df.format(offer.getPriceAmount());

        priceCurrencyView.setText(offer.getPriceCurrency());
        priceAmountView.setText(amount);
        priceDescriptionView.setText(offer.getPriceDescription());
        actionButton.setText(offer.getContent().getLabel().toUpperCase());

        // BUTTON COLOR
        TabsHolder.InboxTab[] tabs = TabsHolder.tabs;
        // Button colors are fixed constants, the same for every offer.
        actionButton.setBackgroundColor(Color.parseColor("#" + "3C3F42"));
        actionButton.setTextColor(Color.parseColor("#" + "FFFFFF"));

        // SETTING HIGHLIGHT STYLES (BOLD)
        String textHex = "";
        // Unread offers get bold, opaque black text on all five text views. Read ones get normal
        // weight and #96000000, which is black at alpha 150 of 255.
        if (offer.getUnread()) {
            textHex = "#" + "000000";
            titleView.setTypeface(null, Typeface.BOLD);
            bodyView.setTypeface(null, Typeface.BOLD);
            priceCurrencyView.setTypeface(null, Typeface.BOLD);
            priceAmountView.setTypeface(null, Typeface.BOLD);
            priceDescriptionView.setTypeface(null, Typeface.BOLD);
        } else {
            textHex = "#" + "96000000";
            titleView.setTypeface(null, Typeface.NORMAL);
            bodyView.setTypeface(null, Typeface.NORMAL);
            priceCurrencyView.setTypeface(null, Typeface.NORMAL);
            priceAmountView.setTypeface(null, Typeface.NORMAL);
            priceDescriptionView.setTypeface(null, Typeface.NORMAL);
        }
        titleView.setTextColor(Color.parseColor(textHex));
        bodyView.setTextColor(Color.parseColor(textHex));
        priceCurrencyView.setTextColor(Color.parseColor(textHex));
        priceAmountView.setTextColor(Color.parseColor(textHex));
        priceDescriptionView.setTextColor(Color.parseColor(textHex));

        // LOGO
        logoView.setVisibility(View.GONE);
        // The logo was hidden just before this check, so a recycled row does not keep another
        // offer's logo. It is shown and fetched through the shared Volley image loader only when a
        // URL exists.
        if (offer.getLogo() != null) {
            logoView.setVisibility(View.VISIBLE);

            String testUrl = offer.getLogo();
            logoView.setImageUrl(testUrl, RequestQueueManager.getInstance(context).imageLoader);
        }

        // LISTENERS
        holder.container.setOnLongClickListener(new MarketplaceItemLongClickListener(this, offer));
        // Both row listeners are replaced on every bind, so a recycled row acts on the offer it
        // now shows. The button listener keeps the holder so it can read the row position at tap
        // time.
        actionButton.setOnClickListener(new MarketplaceButtonClickListener(this, offer, holder));

        // START GALLERY
        GalleryItem[] galleryItems = offer.getContent().getGallery();
        // Starts hidden, so a null or empty gallery leaves nothing showing from a previously bound
        // offer.
        galleryView.setVisibility(View.GONE);
        if ((galleryItems != null) && (galleryItems.length > 0))  {
            galleryView.setVisibility(View.VISIBLE);
            galleryView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            // Snapshot of the unread flag. The gallery only sees a change when this row is
            // rebound.
            final Boolean highlighted = offer.getUnread();

            // args lets gallery taps mark this offer read at the row's current position. argsItem
            // lets gallery long presses reach longClickListener with this offer.
            MarketplaceClickArgs args = new MarketplaceClickArgs(this, offer, holder);
            MarketplaceGalleryArgs argsItem = new MarketplaceGalleryArgs(this, offer);

            // A new gallery adapter is built on every bind. All its fields are set before
            // setAdapter, so its first cell bind finds them.
            MarketplaceGalleryAdapter adapter = new MarketplaceGalleryAdapter();
            adapter.items = galleryItems;
            adapter.highlighted = highlighted;
            adapter.clickCallback = args;
            adapter.longClickCallback = argsItem;
            adapter.context = context;
            galleryView.setAdapter(adapter);
        }
        // END GALLERY

        // START PAYMENT CONDITONS
        PaymentCondition[] paymentConditions = offer.getPaymentConditions();
        // Hidden unless the offer has at least one payment condition, for the same recycling
        // reason as the gallery.
        paymentConditionsView.setVisibility(View.GONE);
        if ((paymentConditions != null) && (paymentConditions.length > 0))  {
            paymentConditionsView.setVisibility(View.VISIBLE);
            paymentConditionsView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            boolean highlighted = offer.getUnread();

            // Also rebuilt on each bind with the current unread state, so it restyles together
            // with the row after markMarketplaceRead.
            PaymentConditionsAdapter adapter = new PaymentConditionsAdapter();
            adapter.items = paymentConditions;
            adapter.highlighted = highlighted;
            adapter.context = context;
            paymentConditionsView.setAdapter(adapter);
        }
        // END PAYMENT CONDITIONS
    }
}
