/*
 * Shows app-install inbox messages in a RecyclerView, or one empty-state row when the list is
 * empty. Each bound row gets a title, a body, a category name looked up in a bundled JSON asset,
 * an action button, an optional logo and an optional horizontal gallery backed by
 * InboxAppInstallGalleryAdapter. A gallery tap comes back through dismissItem. context and items
 * must be set before the RecyclerView asks for counts or views.
 */
package app.inbox2;

import android.content.Context;
import android.content.res.AssetManager;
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

import app.inbox.AppInstallInbox;
import app.inbox.AppInstallOpenTask;
import app.inbox.TabsHolder;
import app.inbox3.AppInstallActionHandler;
import app.inbox3.AppInstallShareHandler;
import app.mdm.core.DateFormats;
import app.mdm.core2.RequestQueueManager;
import app.notification.AppInstallBatch;
import app.notification.GalleryItem;
import app.notification.InboxMessage;
import app.notification.NamedItem;
import com.google.gson.reflect.TypeToken;
import storage.PreferenceStore;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class InboxAppInstallAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * Must not be null, because getItemCount and getItemViewType call size() on it.
     */
    public List<InboxMessage> items;

    public AppInstallActionHandler installCallback;

    public AppInstallShareHandler itemLongClickListener;

    /**
     * Marks the message read, then reloads the stored batch with AppInstallInbox.loadItems and
     * rebuilds its array. Every entry whose id equals the message's id is replaced by the passed
     * object, and all other entries are kept; an id absent from storage adds nothing. The batch is
     * saved as JSON under MDMInboxAppInstallItems, an AppInstallOpenTask is started for the id,
     * and the row at position is redrawn in read style.
     */
    public static void dismissItem(InboxAppInstallAdapter adapter, InboxMessage item, int position) {
        item.setUnread(false);
        Context context = adapter.context;
        List<InboxMessage> items = new ArrayList<>();

        AppInstallBatch appInstallBatch = AppInstallInbox.loadItems(context);
        for (InboxMessage i : appInstallBatch.getAppInstalls()) {
            if (i.getId().equals(item.getId())) {
                items.add(item);
            } else {
                items.add(i);
            }
        }

        appInstallBatch.setAppInstall(items.toArray(new InboxMessage[0]));

        String inboxString = appInstallBatch.toJson().toString();
        PreferenceStore.saveString(context.getApplicationContext(), inboxString, "MDMInboxAppInstallItems");

        AppInstallOpenTask appInstallOpenTask = new AppInstallOpenTask(context, item.getId());
        appInstallOpenTask.start();

        adapter.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the empty-state layout can appear: 0 messages
        // give 1 row, and 3 messages give 3.
        if (items.size() == 0) {
            return 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder maps -1 to view_inbox_empty_state and 1 to the app-install row; every
        // position in a given state gets the same type.
        if (items.size() == 0) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppInstallViewHolder appInstallHolder = (AppInstallViewHolder) holder;

        Context context = this.context;

        if (items.size() != 0) {
            InboxMessage item = items.get(position);

            TextView title = appInstallHolder.titleView;
            TextView category = appInstallHolder.categoryView;
            NetworkImageView logo = appInstallHolder.logoView;
            RecyclerView gallery = appInstallHolder.galleryView;
            Button button = appInstallHolder.actionButton;
            TextView body = appInstallHolder.bodyView;

            title.setText(item.getTitle());
            body.setText(item.getBody());

            // Parses MDMCategory[].json from the assets into id/name pairs and shows the name
            // whose id equals the message's category. Any exception, such as a missing asset or
            // bad JSON, falls back to the raw category value. With no matching id, the category
            // text is left as it was. The local array named items hides the field only inside this
            // block.
            try {
                String filepath = "MDMCategory" + "[].json";
                AssetManager assetManager = context.getAssets();
                InputStream inputStream = assetManager.open(filepath);
                InputStreamReader reader = new InputStreamReader(inputStream);
                NamedItem[] items = (NamedItem[]) DateFormats.getGson().fromJson(reader, TypeToken.get(NamedItem[].class));

                for (NamedItem namedItem : items) {
                    if (namedItem.getId().equals(item.getCategory())) {
                        category.setText(namedItem.getName());
                    }
                }
            } catch (Exception e) {
                category.setText(item.getCategory());
            }

            button.setText(item.getContent().getLabel().toUpperCase());

            TabsHolder.InboxTab[] tabs = TabsHolder.tabs;
            button.setBackgroundColor(Color.parseColor("#3C3F42"));
            button.setTextColor(Color.parseColor("#FFFFFF"));

            String textColor;
            // Unread messages use bold, opaque black text. Read messages use normal weight and
            // #96000000, which is black at alpha 0x96 (150 of 255).
            if (item.getUnread()) {
                title.setTypeface(null, Typeface.BOLD);
                body.setTypeface(null, Typeface.BOLD);
                textColor = "#000000";
            } else {
                title.setTypeface(null, Typeface.NORMAL);
                body.setTypeface(null, Typeface.NORMAL);
                textColor = "#96000000";
            }

            final int titleTextColor = Color.parseColor(textColor);
            title.setTextColor(titleTextColor);
            body.setTextColor(Color.parseColor(textColor));

            // Hidden first and shown only when there is a logo URL, so a recycled row never keeps
            // a previous message's logo visible.
            logo.setVisibility(View.GONE);
            if (item.getLogo() != null) {
                logo.setVisibility(View.VISIBLE);
                logo.setImageUrl(item.getLogo(), RequestQueueManager.getInstance(context).imageLoader);
            }

            // New listeners are created on each bind so they capture this row's message.
            appInstallHolder.itemLayout.setOnLongClickListener(new AppInstallLongClickListener(this, item));
            button.setOnClickListener(new AppInstallButtonClickListener(this, item, appInstallHolder));

            GalleryItem[] galleryItems = item.getContent().getGallery();

            // Hidden first for the same reason as the logo; an absent or empty gallery array keeps
            // it hidden.
            gallery.setVisibility(View.GONE);
            if (galleryItems != null && galleryItems.length > 0) {
                gallery.setVisibility(View.VISIBLE);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, which gives a
                // sideways-scrolling strip.
                gallery.setLayoutManager(new LinearLayoutManager(context, 0, false));
                AppInstallClickParams clickParams = new AppInstallClickParams(this, item, appInstallHolder);
                PrimitiveValue longClickListener = new PrimitiveValue(this, item);

                // A fresh gallery adapter is built on each bind. It carries this row's context,
                // its pictures, its unread flag as the caption style, click params for dismissItem
                // and a PrimitiveValue for long presses.
                InboxAppInstallGalleryAdapter galleryAdapter = new InboxAppInstallGalleryAdapter();
                galleryAdapter.context = context;
                galleryAdapter.items = galleryItems;
                galleryAdapter.selected = item.getUnread();
                galleryAdapter.installClickParams = clickParams;
                galleryAdapter.longClickListener = longClickListener;

                gallery.setAdapter(galleryAdapter);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View inflatedView = null;
        // Picks the layout from the type given by getItemViewType; either layout is wrapped in an
        // AppInstallViewHolder and searched for the row's views.
        if (viewType == -1) {
            inflatedView = inflater.inflate(R.layout.view_inbox_empty_state, parent, false);
        } else if (viewType == 1) {
            inflatedView = inflater.inflate(R.layout.view_inbox_appinstall_row, parent, false);
        }

        AppInstallViewHolder holder = new AppInstallViewHolder(inflatedView);

        holder.itemLayout = inflatedView.findViewById(R.id.mdm_inbox_appinstall_item_layout);
        holder.galleryView = inflatedView.findViewById(R.id.mdm_inbox_appinstall_item_gallery);
        holder.titleView = inflatedView.findViewById(R.id.mdm_inbox_appinstall_title);
        holder.bodyView = inflatedView.findViewById(R.id.mdm_inbox_appinstall_body);
        holder.logoView = inflatedView.findViewById(R.id.mdm_inbox_appinstall_logo);
        holder.actionButton = inflatedView.findViewById(R.id.mdm_inbox_appinstall_button);
        holder.categoryView = inflatedView.findViewById(R.id.mdm_inbox_appinstall_category);
        return holder;
    }

    public final class AppInstallViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public RecyclerView galleryView;
        public TextView titleView;
        public TextView bodyView;
        public NetworkImageView logoView;
        public Button actionButton;
        public TextView categoryView;

        public AppInstallViewHolder(View itemView) {
            super(itemView);
        }
    }
}
