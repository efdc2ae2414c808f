/*
 * RecyclerView adapter that shows one card per AppItem, inflating view_app_row for each new holder
 * and filling its views from the item and its PackageInfo2 on every bind. onCreateViewHolder looks
 * up each child view once and stores it on the holder, and onBindViewHolder reads only those
 * fields. Both context and items are used without null checks, so they must be set before the list
 * first lays out.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.r7.r7.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class AppListAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and, through AppDetailsClickListener, to start the settings screen.
     */
    public Context context;

    /**
     * Raw list whose elements are cast to AppItem on each access; its size is the row count.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        appViewHolder.appIcon.setImageDrawable(((AppItem) this.items.get(i)).icon);
        appViewHolder.appName.setText(((AppItem) this.items.get(i)).packageName);
        appViewHolder.appPackage.setText(((AppItem) this.items.get(i)).info.packageName);
        appViewHolder.appVersion.setText(((AppItem) this.items.get(i)).info.versionName);
        // Size is divided by 1024 twice and printed with two decimals, so 5,242,880 gives "5.00
        // MB"; the default locale may use a comma as the decimal mark.
        appViewHolder.appSize.setText(String.format(Locale.getDefault(), "%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf(((double) ((AppItem) this.items.get(i)).info.size) / 1024.0d / 1024.0d)}, 1)));
        appViewHolder.appStore.setText(((AppItem) this.items.get(i)).info.bypassConstraints ? "Yes" : "No");
        // A new formatter is made on each bind, and its pattern puts the date and the time on
        // separate lines of one TextView.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy\nHH:mm", Locale.getDefault());
        appViewHolder.appInstall.setText(simpleDateFormat.format(((AppItem) this.items.get(i)).info.installationTime));
        appViewHolder.appUpdate.setText(simpleDateFormat.format(((AppItem) this.items.get(i)).info.updateTime));
        // A fresh listener replaces any listener left on this card by an earlier bind of the
        // recycled holder.
        appViewHolder.appCard.setOnClickListener(new AppDetailsClickListener(this, appViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params, but the row is not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_app_row, viewGroup, false);
        AppViewHolder appViewHolder = new AppViewHolder(view);
        appViewHolder.appCard = (CardView) view.findViewById(R.id.app_card);
        appViewHolder.appIcon = (ImageView) view.findViewById(R.id.app_icon);
        appViewHolder.appName = (TextView) view.findViewById(R.id.app_name);
        appViewHolder.appPackage = (TextView) view.findViewById(R.id.app_package);
        appViewHolder.appVersion = (TextView) view.findViewById(R.id.app_version);
        appViewHolder.appSize = (TextView) view.findViewById(R.id.app_size);
        appViewHolder.appStore = (TextView) view.findViewById(R.id.app_store);
        appViewHolder.appInstall = (TextView) view.findViewById(R.id.app_install);
        appViewHolder.appUpdate = (TextView) view.findViewById(R.id.app_update);
        return appViewHolder;
    }

    /**
     * Holds the row views looked up once in onCreateViewHolder so binds skip findViewById.
     */
    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView appInstall;
        public TextView appUpdate;
        public TextView appStore;
        public CardView appCard;
        public ImageView appIcon;
        public TextView appName;
        public TextView appPackage;
        public TextView appVersion;
        public TextView appSize;

        public AppViewHolder(View view) {
            super(view);
        }
    }
}
