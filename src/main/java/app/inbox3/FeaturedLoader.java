/*
 * Fetches a featured item from the URL in the featured-inbox string resource and passes it, along
 * with the fragment's NEW notifications, to the adapter of the fragment's first page. run sends
 * the request. The success callback parses the JSON body into a ShareContent off the main thread,
 * then switches to the UI thread to touch the adapter. Request errors and parse errors are
 * swallowed, so the notification lists stay as they were built.
 */
package app.inbox3;

import app.inbox2.NotificationInboxAdapter;
import app.mdm.core.DateFormats;
import app.mdm.core2.MdmNetworkUtils;
import app.mdm.core2.MdmResponseCallback;
import app.notification.InboxItem;
import app.notification.ShareContent;

import org.json.JSONObject;
import com.google.gson.reflect.TypeToken;

public final class FeaturedLoader implements Runnable {

    public final NotificationsFragment fragment;

    public FeaturedLoader(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            MdmNetworkUtils.sendRequest(
                1,
                this.fragment.requireContext(),
                null,
                this.fragment.getString(com.r7.r7.R.string.mdm_inbox_featured_url),
                new MdmResponseCallback() {

                @Override
                public final void onSuccess(final JSONObject response) {
                    ShareContent artigoSelecionado = null;

                    try {
                        // If Gson cannot map the body to ShareContent, the value is left null
                        // rather than failing the callback, and the adapter is still updated with
                        // null.
                        artigoSelecionado =
                            DateFormats.getGson().fromJson(
                                response.toString(),
                                TypeToken.get(ShareContent.class)
                            );

                    } catch (Throwable e) {
                        artigoSelecionado = null;
                    }

                    final ShareContent shareContent = artigoSelecionado;

                    // Adapter changes must run on the main thread, so the parsed value is copied
                    // into a final local above for use inside this Runnable.
                    fragment.requireActivity().runOnUiThread(
                        new Runnable() {
                            @Override
                            public final void run() {
                                final NotificationInboxAdapter notificationsAdapter =
                                    (NotificationInboxAdapter)
                                        fragment.pagerLists.get(0).getAdapter();

                                // Index 0 of pagerLists is the NEW tab, so it receives the
                                // featured item together with only the NEW notifications.
                                final InboxItem[] notifications =
                                    NotificationsFragment.filterByTab(
                                        fragment.notifications,
                                        InboxItem.NotificationStatus.NEW
                                    );

                                notificationsAdapter.update(shareContent, notifications);
                            }
                        }
                    );
                }

                @Override
                public final void onError(int responseCode) { }

                @Override
                public final void onComplete() { }


            });
        } catch (Exception error) {
            // the featured content is optional
        }
    }
}
