package app.notification;

import java.util.Date;

/**
 * An inbox message as the home-screen inbox widget (mdm/inbox/widget) shows it: its texts, link,
 * logo and gallery, and its date (app/inbox/DateComparator orders by it).
 */
public final class DatedItem {

    /** How the widget lays out the images; the widget reads the ordinal (1 coupons, 2 single, 3 double, 4 gallery). */
    public enum ImageLayout { NONE, COUPONS, SINGLE, DOUBLE, GALLERY }

    /**
     * Every getter reads through to this message, so later changes to it show in the widget.
     */
    private final InAppMessage message;

    public DatedItem(InAppMessage message) {
        this.message = message;
    }

    public String getId() {
        return message.id;
    }

    public String getTitle() {
        return message.title;
    }

    public String getBody() {
        return message.body;
    }

    public Date getDate() {
        return message.date;
    }

    /** The message's web link (payload.webView.url), or null. */
    public String getUrl() {
        // Null when the payload or its webView is missing.
        return message.payload == null || message.payload.webView == null ? null : message.payload.webView.url;
    }

    public String getLogoUrl() {
        return message.imageUrl;
    }

    public GalleryItem[] getImages() {
        // Null without a payload; the gallery itself may also be null or empty.
        return message.payload == null ? null : message.payload.gallery;
    }

    /** One image single, two double, more a gallery. */
    public ImageLayout getImageLayout() {
        GalleryItem[] images = getImages();
        int count = images == null ? 0 : images.length;
        // Never returns COUPONS. E.g. three images give GALLERY and an empty array gives NONE.
        return count == 0 ? ImageLayout.NONE : count == 1 ? ImageLayout.SINGLE : count == 2 ? ImageLayout.DOUBLE : ImageLayout.GALLERY;
    }
}
