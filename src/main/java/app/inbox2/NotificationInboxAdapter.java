package app.inbox2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.inbox.AppInstallInboxQueue;
import app.inbox.NotificationStatusTask;
import app.notification.InboxItem;
import app.notification.ShareContent;

import com.r7.r7.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The notification list of the inbox (the shrinker's "Magnitude"): the featured article first when
 * there is one, then a row per notification. A tap opens the item and marks it read; a long press
 * selects it, and while anything is selected a tap toggles selection instead.
 */
public final class NotificationInboxAdapter extends RecyclerView.Adapter<NotificationInboxAdapter.Holder> {

    /**
     * Called on a tap when nothing is selected, after an unread item has been marked read.
     */
    public interface ClickListener {
        void onItemClick(InboxItem item);
    }

    /**
     * Called after every toggle with the new count, including 0 when the last item is deselected.
     */
    public interface CountListener {
        void onSelectionChanged(int count);
    }

    public final Context context;
    private final CountListener countListener;
    private final ClickListener clickListener;
    private InboxItem[] items;
    private ShareContent featured;
    /**
     * InboxItem keeps Object equality, so contains, remove and retainAll match the same instance
     * only.
     */
    private final List<InboxItem> selected = new ArrayList<>();

    public NotificationInboxAdapter(InboxItem[] items, CountListener countListener, ClickListener clickListener, Context context) {
        this.items = items;
        this.countListener = countListener;
        this.clickListener = clickListener;
        this.context = context;
    }

    public void update(ShareContent featured, InboxItem[] items) {
        this.featured = featured;
        this.items = items;
        // Keeps only selected items that are still among the new items. Freshly read instances are
        // never the same objects, so they drop out.
        selected.retainAll(Arrays.asList(items));
        notifyDataSetChanged();
    }

    public InboxItem[] getSelectedItems() {
        return selected.toArray(new InboxItem[0]);
    }

    /**
     * Returns 0 or 1. Item i sits at adapter position i + offset(); e.g. with a featured row,
     * items[0] is at position 1.
     */
    private int offset() {
        // an answer without an article (no title) shows no featured row
        return featured == null || featured.getTitle() == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.length + offset();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.view_inbox_notification_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Rows are recycled, so the gallery is hidden first and shown again only for an item that
        // has images.
        holder.gallery.setVisibility(View.GONE);
        if (position < offset()) {
            holder.title.setText(featured.getTitle());
            holder.body.setText(featured.getBody());
            // The featured row takes no clicks. This clears listeners left over from an item row
            // that was recycled into it.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        InboxItem item = items[position - offset()];
        // A null unread counts as read.
        boolean unread = Boolean.TRUE.equals(item.unread);
        holder.title.setText(item.message.title);
        holder.body.setText(item.message.body);
        holder.title.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
        // Set on every bind, since a recycled row would otherwise keep the previous item's colour.
        holder.itemView.setBackgroundColor(selected.contains(item) ? Color.LTGRAY : Color.TRANSPARENT);
        if (item.message.payload != null && item.message.payload.gallery != null && item.message.payload.gallery.length > 0) {
            holder.gallery.setVisibility(View.VISIBLE);
            // A new layout manager and adapter on every bind. The gallery's selected flag takes
            // the unread state as it is at bind time.
            holder.gallery.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            InboxGalleryAdapter gallery = new InboxGalleryAdapter();
            gallery.context = context;
            gallery.items = item.message.payload.gallery;
            gallery.selected = unread;
            gallery.clickParams = new GalleryClickParams(holder, this, item);
            holder.gallery.setAdapter(gallery);
        }
        // The lambda captures item, but reads the position from the holder at click time.
        holder.itemView.setOnClickListener(v -> {
            if (!selected.isEmpty()) {
                toggle(item, holder.getAdapterPosition());
                return;
            }
            if (Boolean.TRUE.equals(item.unread)) {
                // The item is marked read locally before the report and the status task run, then
                // the row rebinds without the bold title.
                item.unread = Boolean.FALSE;
                AppInstallInboxQueue.reportOpen(item, context);
                new NotificationStatusTask(item.message, item.status, true, context).start();
                notifyItemChanged(holder.getAdapterPosition());
            }
            clickListener.onItemClick(item);
        });
        holder.itemView.setOnLongClickListener(v -> {
            toggle(item, holder.getAdapterPosition());
            // Consumes the long press so no click follows.
            return true;
        });
    }

    private void toggle(InboxItem item, int position) {
        // remove returns false when the item was not selected, so this one call toggles either
        // way.
        if (!selected.remove(item)) selected.add(item);
        notifyItemChanged(position);
        countListener.onSelectionChanged(selected.size());
    }

    public final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView body;
        final RecyclerView gallery;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.mdm_inbox_notification_title);
            body = itemView.findViewById(R.id.mdm_inbox_notification_body);
            gallery = itemView.findViewById(R.id.mdm_inbox_notification_gallery);
        }
    }
}
