package app.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AppDetailsClickListener implements View.OnClickListener {

    public final AppListAdapter adapter;

    public final AppListAdapter.AppViewHolder holder;

    public AppDetailsClickListener(AppListAdapter appListAdapter, AppListAdapter.AppViewHolder appViewHolder) {
        this.adapter = appListAdapter;
        this.holder = appViewHolder;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        AppListAdapter adapter = this.adapter;
        // The adapter position is read at click time rather than captured at bind, so the entry
        // matches the row's current place in the list; a holder with no position is ignored.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        String packageName = ((AppItem) adapter.items.get(position)).info.packageName;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", packageName, null));
        // NEW_TASK | CLEAR_TASK | EXCLUDE_FROM_RECENTS
        intent.setFlags(276856832);
        // Started from the adapter's context, which is why the new-task flag is set above.
        adapter.context.startActivity(intent);
    }
}
