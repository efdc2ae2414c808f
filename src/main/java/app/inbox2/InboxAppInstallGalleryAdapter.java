/*
 * Shows the pictures of one app-install message as a horizontal gallery. Each image loads with
 * Glide, and each caption's color follows the parent's unread flag. Taps go to
 * AppInstallGalleryClickListener, which can dismiss the parent message through installClickParams.
 * Long presses go to GalleryLongClickListener, which shares through longClickListener.
 * InboxAppInstallAdapter fills every field before attaching the adapter.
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

public final class InboxAppInstallGalleryAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * One picture per position; getItemCount returns this array's length, so it must be set before
     * binding.
     */
    public GalleryItem[] items;

    /**
     * The parent message's unread flag: true gives black captions, and false gives #96000000.
     */
    public Boolean selected;

    public AppInstallClickParams installClickParams;

    public PrimitiveValue longClickListener;

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppInstallGalleryViewHolder galleryHolder = (AppInstallGalleryViewHolder) holder;

        // Glide.with(context) ties the image request to that context's lifecycle.
        RequestManager requestManager = Glide.with(context);
        String picture = items[position].getPicture();
        RequestBuilder<Drawable> drawable = requestManager.asDrawable().load(picture);

        ImageView imageView = galleryHolder.imageView;
        View itemView = galleryHolder.itemView;
        drawable.into(imageView);

        TextView captionView = galleryHolder.captionView;
        String caption = items[position].getCaption();
        captionView.setText(caption);

        String captionColor;
        if (selected) {
            captionColor = "#000000";
        } else {
            captionColor = "#96000000";
        }
        captionView.setTextColor(Color.parseColor(captionColor));
        // Both listeners are created on each bind; the click listener reads the holder's position
        // when tapped, not at bind time.
        itemView.setOnLongClickListener(new GalleryLongClickListener(this));
        itemView.setOnClickListener(new AppInstallGalleryClickListener(this, galleryHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View layout = inflater.inflate(R.layout.view_inbox_appinstall_gallery_item, parent, false);

        AppInstallGalleryViewHolder holder = new AppInstallGalleryViewHolder(layout);
        holder.imageView = (ImageView) layout.findViewById(R.id.image);
        holder.captionView = (TextView) layout.findViewById(R.id.caption);
        return holder;
    }

    public final class AppInstallGalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView captionView;

        public AppInstallGalleryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
