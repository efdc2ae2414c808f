/*
 * Sends page views and link clicks to Welredor and keeps the screen stack that NavigationTracker
 * fills. A page view closes any open page tracker before opening a new one. Link clicks are sent
 * through whichever page tracker is open, so a click before any page view, or after
 * closeCurrentPage, is dropped with a warning. Static entry points take an int defaults mask whose
 * bits drop the url, and the overloads and aliases forward to them.
 */
package app.analytics;

import android.net.Uri;

import com.welredor.android.EventProperties;
import com.welredor.android.Welredor;

import java.io.Closeable;
import java.util.ArrayList;

import logging.AppLog;

import pagetracking.PageEventTracker;
import pagetracking.PageViewTracker;

/**
 * Wraps an optional Welredor instance; with enabled false or no instance every tracking call only
 * logs. pageTracker is the one open page view that link clicks are attached to.
 */
public final class WelredorTracker {
    public final Welredor welredor;
    public final boolean enabled;
    public PageViewTracker pageTracker;
    /**
     * It grows through pushScreen, and NavigationTracker clears it when a top-level screen is
     * reached.
     */
    public final ArrayList<String> screenStack;

    public WelredorTracker(Welredor welredor, boolean enabled) {
        this.welredor = welredor;
        this.enabled = enabled;
        this.screenStack = new ArrayList<>();
    }

    public static void trackPageView(
            WelredorTracker tracker, String screen, String contentType, String externalContentId, String url, int defaults
    ) {
        try {
            // Bit 8 of the defaults mask leaves the url out
            if ((defaults & 8) != 0) {
                url = null;
            }
            Welredor welredor = tracker.welredor;
            if (tracker.enabled && welredor != null) {
                Closeable current = tracker.pageTracker;
                // Closing the previous page view first keeps a single open page tracker for link
                // clicks to attach to.
                if (current != null) {
                    current.close();
                }
                EventProperties properties = new EventProperties.Builder()
                        .with("screen", screen)
                        .with("content_type", contentType)
                        .with("isp_info", EventProperties.ISP_INFO)
                        .with("geo_info", EventProperties.GEO_INFO)
                        .build();
                // With no external id, the screen name serves as the content id, e.g. screen home
                // gives id home.
                String finalContentId = externalContentId == null ? screen : externalContentId;
                Uri finalUrl = url != null ? Uri.parse(url) : null;
                tracker.pageTracker = welredor.trackPage(properties, finalContentId, finalUrl, null);
                AppLog.INSTANCE.debug("Welredor: Tracked pageview for screen=" + screen + ", contentType=" + contentType);
                return;
            }
            AppLog.INSTANCE.debug("Welredor is disabled or not configured, skipping pageview tracking");
        } catch (Throwable throwable) {
            // Checked exceptions from close or trackPage propagate unwrapped, without being
            // declared.
            throw sneakyThrow(throwable);
        }
    }

    public final void pushScreen(String screen) {
        this.screenStack.add(screen);
        AppLog.INSTANCE.debug("Welredor: Pushed screen=" + screen + ", stack=" + this.screenStack);
    }

    public final void closeCurrentPage() {
        try {
            Closeable current = this.pageTracker;
            if (current != null) {
                current.close();
            }
            // Clearing the field makes later link clicks log the no-active-page warning until the
            // next page view.
            this.pageTracker = null;
            AppLog.INSTANCE.debug("Welredor: Closed current page tracker");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void pauseCurrentPage() {
        PageViewTracker current = this.pageTracker;
        if (current != null) {
            // Unlike closeCurrentPage, this keeps pageTracker set, so later link clicks are still
            // passed to the paused page.
            current.pause();
        }
        AppLog.INSTANCE.debug("Welredor: Paused current page tracker");
    }

    public static void trackLinkClick(WelredorTracker tracker, String name, String url, int defaults) {
        // Bit 2 of the defaults mask leaves the url out
        if ((defaults & 2) != 0) {
            url = null;
        }

        // This check comes before the page tracker lookup, so a disabled or unconfigured tracker
        // never logs the missing-page warning.
        if (!tracker.enabled || tracker.welredor == null) {
            AppLog.INSTANCE.debug("Welredor is disabled or not configured, skipping link click tracking");
            return;
        }

        EventProperties.Builder builder = new EventProperties.Builder().with("name", name);
        // The url property is added only when non-null, so a section click sends just the name.
        if (url != null) {
            builder = builder.with("url", url);
        }

        PageEventTracker eventTracker = tracker.pageTracker;
        if (eventTracker != null) {
            eventTracker.track(builder.build());
            AppLog.INSTANCE.debug("Welredor: Tracked LinkClick name=" + name + ", url=" + url + ", screen=null");
            return;
        }
        AppLog.INSTANCE.warn("Welredor: Cannot track LinkClick - no active page tracker");
    }

    /** Page view without a url (the Kotlin default). */
    public final void trackPageView(String screen, String contentType, String externalContentId) {
        // Mask 8 has bit 8 set, so the url is dropped; this overload passes null for it anyway.
        trackPageView(this, screen, contentType, externalContentId, null, 8);
    }

    public final void trackPageView(String screen, String contentType, String externalContentId, String url) {
        // Mask 0 sets no bits, so the given url is kept and parsed into a Uri.
        trackPageView(this, screen, contentType, externalContentId, url, 0);
    }

    /** Name the Compose screens call trackPageView by; same defaults mask. */
    public static void trackPage(
            WelredorTracker tracker, String screen, String contentType, String externalContentId, String url, int defaults
    ) {
        trackPageView(tracker, screen, contentType, externalContentId, url, defaults);
    }

    public static void trackPage$default(
            WelredorTracker tracker, String screen, String contentType, String externalContentId, String url, int defaults
    ) {
        // This forwards the caller's mask unchanged, just like trackPage.
        trackPageView(tracker, screen, contentType, externalContentId, url, defaults);
    }

    /** Name the menu click handlers call trackLinkClick by; same defaults mask. */
    public static void track$default(WelredorTracker tracker, String name, String url, int defaults) {
        // With mask 4, as LinkClickTracker passes, bit 2 is clear and the url is kept.
        trackLinkClick(tracker, name, url, defaults);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
