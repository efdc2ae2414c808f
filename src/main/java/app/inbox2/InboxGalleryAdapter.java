/*
 * Shows the pictures of one notification as a horizontal gallery. Each picture loads into a
 * NetworkImageView through RequestQueueManager's image loader, and its caption is colored by the
 * parent's unread flag. Each picture gets a GalleryItemClickListener, which uses clickParams to
 * mark the parent row read before opening the picture's URL. There is no long-press handling here.
 * context, items, selected and clickParams must be set before binding.
 */
package app.inbox2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.r7.r7.R;

import app.mdm.core2.RequestQueueManager;
import app.notification.GalleryItem;

public final class InboxGalleryAdapter extends RecyclerView.Adapter {
    public Context context;

    public GalleryItem[] items;

    public Boolean selected;

    /**
     * The parent row's adapter, item and holder; when null, a tap only opens the picture's URL.
     */
    public GalleryClickParams clickParams;

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder galleryHolder = (GalleryViewHolder) holder;
        RequestQueueManager requestManager = RequestQueueManager.getInstance(context);

        NetworkImageView imageView = galleryHolder.imageView;
        String picture = items[position].getPicture();
        imageView.setImageUrl(picture, requestManager.imageLoader);

        TextView captionView = galleryHolder.captionView;
        String caption = items[position].getCaption();
        captionView.setText(caption);

        String captionColor;
        // selected true gives black captions; false gives #96000000, which is black at alpha 0x96.
        if (selected) {
            captionColor = "#000000";
        } else {
            captionColor = "#96000000";
        }
        captionView.setTextColor(Color.parseColor(captionColor));
        // The listener reads the holder's position at tap time, so it follows the row if items
        // shift.
        galleryHolder.itemView.setOnClickListener(new GalleryItemClickListener(this, galleryHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View layout = inflater.inflate(R.layout.view_inbox_gallery_item, parent, false);

        GalleryViewHolder holder = new GalleryViewHolder(layout);
        holder.imageView = (NetworkImageView) layout.findViewById(R.id.image);
        holder.captionView = (TextView) layout.findViewById(R.id.caption);
        return holder;
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public NetworkImageView imageView;
        public TextView captionView;

        public GalleryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
