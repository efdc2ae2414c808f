/*
 * Holds a reference to the app-install inbox fragment for the adapter's install callback.
 */
package app.inbox3;

public final class AppInstallActionHandler {
    public final AppInstallInboxFragment fragment;

    public AppInstallActionHandler(AppInstallInboxFragment fragment) {
        this.fragment = fragment;
    }
}
