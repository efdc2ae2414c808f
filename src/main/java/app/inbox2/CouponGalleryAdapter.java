/*
 * Feeds the horizontal gallery strip inside one coupon row. Each cell loads the item picture with
 * Glide and shows its caption, which is dimmed when the parent coupon was already read.
 * CouponInboxAdapter builds a fresh instance on every row bind and assigns items, context,
 * highlighted and both callback holders before attaching it. Each cell bind attaches a click
 * listener and a long-click listener, and both read this adapter's fields when the event fires.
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

public final class CouponGalleryAdapter extends RecyclerView.Adapter {
    public GalleryItem[] items;
    public Context context;
    /**
     * Carries the parent coupon, its list adapter and its row holder. When null, taps open the URL
     * without marking the coupon read.
     */
    public AppInstallItemHolder clickCallback;
    public AppItemHolder longClickCallback;
    /**
     * Boxed copy of the parent coupon's unread flag taken at bind time. It must be non-null, since
     * onBindViewHolder unboxes it.
     */
    public Boolean highlighted;

    public final class CouponGalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView captionView;

        public CouponGalleryViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        // items must be non-null. The parent only attaches this adapter when the array has at
        // least one entry.
        return items.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View respView = LayoutInflater.from(this.context).inflate(R.layout.view_inbox_coupons_gallery_item, parent, false);

        CouponGalleryViewHolder respObj = new CouponGalleryViewHolder(respView);
        respObj.imageView = (ImageView) respView.findViewById(R.id.image);
        respObj.captionView = (TextView) respView.findViewById(R.id.caption);
        return respObj;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder respObj, int position) {
        CouponGalleryViewHolder holder = (CouponGalleryViewHolder) respObj;

        CouponGalleryAdapter adapter = this;
        RequestManager requestManager = Glide.with(context);
        RequestBuilder requestBuilder = requestManager.load(items[position].getPicture());
        ImageView imageView = holder.imageView;
        View itemView = holder.itemView;
        requestBuilder.into(imageView);

        TextView captionView = holder.captionView;
        captionView.setText(items[position].getCaption());

        // #96000000 is ARGB: black at alpha 0x96, which is 150 of 255. Read coupons get a dimmed
        // caption, while unread ones stay opaque black.
        if (highlighted) {
            captionView.setTextColor(Color.parseColor("#000000"));
        } else {
            captionView.setTextColor(Color.parseColor("#96000000"));
        }

        // Listeners are replaced on every bind, so a recycled cell never keeps one tied to an
        // earlier item. The click listener keeps the holder so it can read the position at tap
        // time.
        itemView.setOnLongClickListener(new GalleryItemLongClickListener(adapter));
        itemView.setOnClickListener(new CouponGalleryClickListener(adapter, holder));
    }
}
