package app.callbacks;

import android.content.Context;
import android.content.Intent;

import app.inbox.MarketplaceShareTask;
import app.inbox3.MarketplaceInboxFragment;
import app.notification.Offer;

/** Long press on a marketplace offer (row or gallery tile): shares it as text and reports the share. */
public final class MarketplaceClickCallback {
    public final MarketplaceInboxFragment fragment;

    public MarketplaceClickCallback(MarketplaceInboxFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemLongClick(Offer offer) {
        Context context = fragment.requireActivity();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, offer.getTitle() + " - " + offer.getContent().getUrl());
        // The chooser asks every time, even when a default app for text is set.
        context.startActivity(Intent.createChooser(send, null));
        // The share is reported once the chooser opens, whether or not the user completes it.
        new MarketplaceShareTask(fragment.requireContext(), offer.getId()).start();
    }
}
