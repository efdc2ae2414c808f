/*
 * Represents one page view. Construction creates a random view ID, starts the session's event
 * tracker, builds a PageViewSession and installs it as the session's current page view, then logs
 * and announces the start. trackPageEvent, pause and close do no work themselves; each passes a
 * task tagged with its ApiFunction to the session's function runner.
 */
package app.sdk;

import actions.TrackerStartAction;

import android.net.Uri;

import api.ApiFunction;

import base.NoValue;

import com.welredor.android.EventProperties;

import config.ConfigProvider;

import coroutines.Builders;

import events.EventTracker;
import events.TrackerLaunchBlock;
import events.TrackerLauncher;

import java.util.UUID;

import page.PageViewSession;
import page.Tracker;
import page.ViewId;

import runtime.Checks;

import sessions.SessionSource;

import tasks.PauseBlock;

public final class PageTracker implements Tracker {

    public final PageSession session;
    public final ViewId viewId;
    public final PageViewSession pageView;

    public PageTracker(
            PageSession session,
            String title,
            Uri url,
            Uri referrer,
            EventProperties properties
    ) {
        this.session = session;
        // A random UUID makes each tracker's ViewId distinct. The same ID goes into the
        // PageViewSession and into the pageview log message.
        String uuid = UUID.randomUUID().toString();
        Checks.checkNotNullValue(uuid, "toString(...)");
        this.viewId = new ViewId(uuid);
        TrackerLauncher launcher = session.trackerLauncher();
        EventTracker tracker = session.eventTracker();
        launcher.getClass();
        Checks.checkNotNullParameter(tracker, "tracker");
        // Launches TrackerLaunchBlock in the launcher's own scope with the event tracker, before
        // the page view is built.
        Builders.launchWithDefaults(launcher.scope, null, null, new TrackerLaunchBlock(launcher, tracker, null), 3);
        PageContext pageContext = session.contextSource.currentContext();
        ConfigProvider configProvider = session.configProvider;
        NavigationApi navigation = session.navigation;
        SessionSource sessionSource = session.sessionSource;
        CurrentTimeMillisSupplier currentTimeMillisSupplier = CurrentTimeMillisSupplier.INSTANCE;
        PageViewSession trackedPageView = new PageViewSession(this.viewId, navigation, sessionSource, title, url, referrer, pageContext, configProvider, properties);
        // Holding the session lock makes closing the old page view and installing the new one a
        // single step for any thread that also synchronizes on the session.
        synchronized (session) {
            PageViewSession previous = session.currentPageView;
            if (previous != null) {
                previous.close();
            }
            // This check runs after the previous view is closed but before the field is replaced,
            // so a warning is logged whenever this tracker displaces an existing page view.
            if (session.currentPageView != null) {
                session.logger.warn(null, new ReplacedPageViewMessage());
            }
            session.currentPageView = trackedPageView;
            NoValue done = NoValue.INSTANCE;
        }
        session.logger.info(null, new PageviewMessage(this.viewId, "Pageview", properties));
        PageHooks.Defaults.onPageStarted(session);
        this.pageView = trackedPageView;
        SafeInvoker.Defaults.run(session, new TrackerStartAction(this, 1, session));
    }

    @Override
    public final void trackPageEvent(EventProperties properties) {
        PageSession pageSession = this.session;
        pageSession.functionRunner.run(ApiFunction.TRACK_EVENT_PAGE_TRACKER, new TrackEventAction(pageSession, this, properties));
    }

    @Override
    public final void pause() {
        PageSession pageSession = this.session;
        pageSession.functionRunner.run(ApiFunction.PAUSE_PAGE_TRACKER, new PauseBlock(pageSession, 1, this));
    }

    @Override
    public final void close() {
        PageSession pageSession = this.session;
        pageSession.functionRunner.run(ApiFunction.CLOSE_PAGE_TRACKER, new CloseTrackerTask(pageSession, this));
    }
}
