/*
 * Routes four navigation callbacks (deep links, opened URLs, screen changes and event names)
 * through SafeInvoker.Defaults.run. Each callback is wrapped in its own task, with this handler as
 * the invoker. The monitor and reporter captured from the SDK are exposed through callMonitor and
 * errorReporter.
 */
package app.sdk;

import actions.UriAction;

import android.net.Uri;

import blocks.UriBlock;

import events.ScreenTask;

import monitor.CallMonitor;

public final class LinkHandler implements NavigationApi {

    public final CallMonitor monitor;
    public final ErrorReporter reporter;

    public LinkHandler(Sdk sdk) {
        this.monitor = sdk.monitor();
        this.reporter = sdk.reporter;
    }

    @Override
    public final void onDeepLink(Uri uri) {
        SafeInvoker.Defaults.run(this, new UriBlock(this, 1, uri));
    }

    @Override
    public final void onUrlOpened(Uri url) {
        SafeInvoker.Defaults.run(this, new UriAction(this, 1, url));
    }

    @Override
    public final void onScreenChanged(String screenName) {
        SafeInvoker.Defaults.run(this, new ScreenTask(this, screenName));
    }

    @Override
    public final void onEventName(String eventName) {
        // Unlike the other callbacks, EventNameTask is given only the name and not this handler.
        SafeInvoker.Defaults.run(this, new EventNameTask(eventName));
    }

    @Override
    public final ErrorReporter errorReporter() {
        return this.reporter;
    }

    @Override
    public final CallMonitor callMonitor() {
        return this.monitor;
    }
}
