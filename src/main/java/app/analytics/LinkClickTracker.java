/*
 * Turns section and article clicks into link-click events on the shared WelredorTracker, then logs
 * each one.
 */
package app.analytics;

import logging.AppLog;

public final class LinkClickTracker {
    public final WelredorTracker tracker;

    public LinkClickTracker(WelredorTracker welredorTracker) {
        this.tracker = welredorTracker;
    }

    public static void trackSectionClick(LinkClickTracker linkClickTracker, String section) {
        WelredorTracker.trackLinkClick(linkClickTracker.tracker, section, null, 4);
        AppLog.INSTANCE.debug("WelredorLinkClickTracker: Tracked section click: ".concat(section));
    }

    /**
     * Mask 4 has no bit 2 set, so articleUrl is kept; e.g. id 42 yields name artigo-42 sent with
     * its url.
     */
    public final void trackArticleClick(String articleId, String articleUrl) {
        String name = "artigo-".concat(articleId);
        WelredorTracker.trackLinkClick(this.tracker, name, articleUrl, 4);
        AppLog.INSTANCE.debug("WelredorLinkClickTracker: Tracked article click: " + name);
    }
}
