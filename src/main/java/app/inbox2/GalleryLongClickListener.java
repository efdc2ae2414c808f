/*
 * Forwards a long press on an app-install gallery picture to the share handler reached through the
 * gallery's PrimitiveValue. It shares the item stored in that PrimitiveValue, not the picture.
 */
package app.inbox2;

import android.view.View;

import app.inbox3.AppInstallShareHandler;

public final class GalleryLongClickListener implements View.OnLongClickListener {
    public final InboxAppInstallGalleryAdapter adapter;

    public GalleryLongClickListener(InboxAppInstallGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        PrimitiveValue longClickListener = adapter.longClickListener;

        if (longClickListener != null) {
            if (longClickListener.holder.itemLongClickListener != null) {
                AppInstallShareHandler shareHandler = longClickListener.holder.itemLongClickListener;

                shareHandler.share(longClickListener.item);
            }
        }
        // Returning false leaves the long press unconsumed, so Android still delivers a click when
        // the finger lifts.
        return false;
    }
}
