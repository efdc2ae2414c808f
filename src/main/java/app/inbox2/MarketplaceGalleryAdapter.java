/*
 * Feeds the horizontal gallery strip inside one marketplace row. Each cell loads the item picture
 * with Glide and shows its caption, which is dimmed when the parent offer was already read.
 * MarketplaceInboxAdapter builds a fresh instance on each row bind and assigns items, context,
 * highlighted and both argument holders before attaching it. Each cell bind attaches a click
 * listener that marks the offer read and opens the item URL, and a long-click listener that hands
 * the offer to the row adapter's callback.
 */
package app.inbox2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.r7.r7.R;

import app.notification.GalleryItem;

public final class MarketplaceGalleryAdapter extends RecyclerView.Adapter {
    public GalleryItem[] items;
    public Context context;
    /**
     * Carries the parent row's adapter, offer and holder. When null, taps open the URL without
     * marking anything read.
     */
    public MarketplaceClickArgs clickCallback;
    public MarketplaceGalleryArgs longClickCallback;
    /**
     * Boxed copy of the parent offer's unread flag. It must be non-null, since the bind unboxes
     * it.
     */
    public Boolean highlighted;

    public final class MarketplaceGalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView captionView;

        public MarketplaceGalleryViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        // items must be non-null. The parent only attaches this adapter when the array holds at
        // least one entry.
        return items.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View respView = LayoutInflater.from(this.context).inflate(R.layout.view_inbox_marketplace_gallery_item, parent, false);

        MarketplaceGalleryViewHolder respObj = new MarketplaceGalleryViewHolder(respView);
        respObj.imageView = (ImageView) respView.findViewById(R.id.image);
        respObj.captionView = (TextView) respView.findViewById(R.id.caption);
        return respObj;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder respObj, int position) {
        MarketplaceGalleryViewHolder holder = (MarketplaceGalleryViewHolder) respObj;

        MarketplaceGalleryAdapter adapter = this;
        RequestManager requestManager = Glide.with(context);
        // Picture and caption are read from items by position on each bind, so a recycled cell
        // shows the item now at that position.
        RequestBuilder requestBuilder = requestManager.load(items[position].getPicture());
        ImageView imageView = holder.imageView;
        View itemView = holder.itemView;
        requestBuilder.into(imageView);

        TextView captionView = holder.captionView;
        captionView.setText(items[position].getCaption());

        // #96000000 is black at alpha 150 of 255, matching the dim text of a read offer's row.
        if (highlighted) {
            captionView.setTextColor(Color.parseColor("#000000"));
        } else {
            captionView.setTextColor(Color.parseColor("#96000000"));
        }

        // New listeners are attached on each bind. The click listener keeps the holder so it can
        // look up the cell position when tapped.
        itemView.setOnLongClickListener(new MarketplaceGalleryLongClickListener(adapter));
        itemView.setOnClickListener(new MarketplaceGalleryClickListener(adapter, holder));
    }
}
