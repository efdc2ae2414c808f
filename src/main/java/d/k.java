package d;

import com.r7.domain.model.ArcNewsItem;

/**
 * The sections list's news-item click (kind 2, the only kind built here): tracks the article click
 * (its id is the last path segment of its URL) and hands the item's URL to the tab's link callback.
 */
public final class k implements kotlin.jvm.functions.Function1 {
    public final app.analytics.LinkClickTracker tracker;
    public final int kind;
    public final kotlin.jvm.functions.Function1 onOpenLink;

    public k(app.analytics.LinkClickTracker tracker, int kind, kotlin.jvm.functions.Function1 onOpenLink) {
        this.tracker = tracker;
        this.kind = kind;
        this.onOpenLink = onOpenLink;
    }

    @Override
    public final Object invoke(Object o) {
        ArcNewsItem item = (ArcNewsItem) o;
        String url = item.getUrl();
        // One trailing slash is dropped first, so "/brasil/abc/" gives the id "abc". A URL without
        // any slash is used whole as the id.
        String path = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        this.tracker.trackArticleClick(path.substring(path.lastIndexOf('/') + 1), url);
        // The link callback gets the URL as it was, trailing slash included.
        this.onOpenLink.invoke(url);
        return kotlin.Unit.INSTANCE;
    }
}
