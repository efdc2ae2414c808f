/*
 * Page-tracker factory built from an Sdk core. The constructor copies the core's state, session
 * holder, metric delegate, components, settings, client info and logger, and creates its own
 * coroutine scope. trackPage builds a ManagedPageTracker inside a CREATE_PAGE_TRACKER metric, and
 * close closes the current page tracker if one is set.
 */
package app.sdk;

import android.net.Uri;

import app.clientinfo.ClientInfoSource;
import app.sdk.PageTracker;
import app.config2.PageTrackerImpl;
import app.events.EventCategory;
import app.events.TransitionEventsProviderImpl;

import collections.ContextJobs;

import com.welredor.android.EventProperties;

import config.ConfigComponent;

import coroutines.ChildJob;
import coroutines.Dispatcher;
import coroutines.DispatcherProvider;
import coroutines.Job;
import coroutines.Scopes;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import logging.ErrorLogger;

import metrics.MetricOperation;

import scopes.ContextScope;

import state.SdkState;

public final class WelredorSdk implements PageTrackerFactory {
    public final ConfigComponent component;
    public final Sdk core;
    public final ClientInfoSource clientContextProvider;
    public final ErrorLogger eventQueue;
    public final SdkState state;
    public final SessionHolder lifecycle;
    public final EventCategory pageType;
    /**
     * Not assigned in this class; close does nothing while it is null.
     */
    public PageTrackerImpl pageTracker;
    public final SettingsProvider settingsProvider;
    public final ContextScope scope;
    public final SdkComponent sdkComponent;
    public final TrackerDelegate trackerDelegate;

    public WelredorSdk(Sdk core) {
        this.core = core;
        this.state = core.getState();
        this.lifecycle = core.sessionHolder;
        this.trackerDelegate = core.getTrackerDelegate();
        this.sdkComponent = core.getComponent();
        this.component = core.getConfigComponent();
        // Reading the lazy value here creates the settings provider during construction if it does
        // not exist yet.
        this.settingsProvider = (SettingsProvider) core.lazySettingsProvider.getValue();
        this.clientContextProvider = core.getClientInfoSource();
        this.eventQueue = core.getErrorLogger();
        Dispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        // The new scope runs on the default dispatcher, with a ChildJob whose parent is the core
        // scope's job.
        Job parentJob = ContextJobs.requireJob(core.getScope().getCoroutineContext());
        ChildJob childJob = new ChildJob(parentJob);
        this.scope = Scopes.create(CoroutineContext.Element.DefaultImpls.plus(dispatcher, childJob));
        this.pageType = EventCategory.PAGE;
    }

    public final EventCategory getPageType() {
        return this.pageType;
    }

    @Override
    public final void close() {
        PageTrackerImpl pageTrackerImpl = this.pageTracker;
        if (pageTrackerImpl != null) {
            pageTrackerImpl.close();
        }
    }

    @Override
    public final SessionHolder getSessionHolder() {
        return this.lifecycle;
    }

    @Override
    public final SdkState getState() {
        return this.state;
    }

    @Override
    public final PageTracker trackPage(EventProperties eventProps, String title, Uri url, Uri referrer) {
        MetricOperation type = MetricOperation.CREATE_PAGE_TRACKER;
        // Wrapping construction in a lambda makes it run inside the metric operation rather than
        // before it.
        Function0 block = () -> new ManagedPageTracker(this, title, url, referrer, eventProps);
        // The result of runTracked is cast to PageTracker, so the block's ManagedPageTracker is
        // what the caller receives.
        return (PageTracker) this.trackerDelegate.runTracked(type, block);
    }

    public final TransitionEventsProviderImpl getConfigHolder() {
        // Each call reads the lazy holder, so the transition events provider is created on first
        // use.
        return (TransitionEventsProviderImpl) this.core.lazyTransitionEvents.getValue();
    }
}
