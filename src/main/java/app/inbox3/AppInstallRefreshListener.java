/*
 * Lets a pull-to-refresh gesture reload the app-install inbox by calling loadAppInstalls on its
 * fragment.
 */
package app.inbox3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AppInstallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppInstallInboxFragment fragment;

    public AppInstallRefreshListener(AppInstallInboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadAppInstalls();
    }
}
