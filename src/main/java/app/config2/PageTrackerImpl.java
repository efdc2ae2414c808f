/*
 * Builds a page-view tracker. The constructor writes user and page details to the client-info
 * writer and derives two Boolean flags and one Long setting from the config stream. It then
 * creates a PageEventTracker with fixed event names and resumes it. Link clicks, pause and close
 * all go to that tracker while holding the UserSession's monitor, so they are serialized with any
 * other code that locks the same session.
 */
package app.config2;

import android.net.Uri;

import app.clientinfo.ClientInfoSource;
import app.clientinfo.ClientInfoWriter;
import app.sdk.CurrentTimeMillisSupplier;

import com.welredor.android.EventProperties;
import com.welredor.android.PageEventTracker;
import com.welredor.android.event.api.model.ClientInfo;

import config.ConfigProvider;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import mappers.ClientContextProvider;
import mappers.ConfigFunction;
import mappers.SwitchingFunction;

import shared.MergedFunction;

public final class PageTrackerImpl implements PageTracker {

    /**
     * Also the lock for every tracker call in this class.
     */
    public final UserSession sdk;

    public final Tracker tracker;

    public PageTrackerImpl(UserSession sdk, ClientInfoWriter clientContextRecorder, ClientInfoSource clientContextProvider, String title, Uri url, Uri referrer, EventTracker eventTracker, ConfigProvider configProvider, EventProperties eventProperties) {
        CurrentTimeMillisSupplier clock = CurrentTimeMillisSupplier.INSTANCE;
        this.sdk = sdk;
        clientContextRecorder.setUserId(sdk.userId);
        clientContextRecorder.setTitle(title);
        clientContextRecorder.setUrl(url);
        clientContextRecorder.setReferrer(referrer);
        // Each config-derived value falls back to its default when the config is not available within 500 ms.
        ConfigFlagReader function = new ConfigFlagReader(0);
        Flowable mapEventTimeout = configProvider.configuration().map(new ClientContextProvider(function)).timeout(500L, TimeUnit.MILLISECONDS, Schedulers.computation());
        Boolean boolValueOf = Boolean.FALSE;
        // onErrorReturnItem turns a timeout or config error into FALSE, and first(FALSE) takes
        // only the first item, also giving FALSE if the stream completes empty.
        Single firstFlag = mapEventTimeout.onErrorReturnItem(boolValueOf).first(boolValueOf);
        // Same pattern for a Long setting, which falls back to 0 on timeout, error or an empty
        // stream.
        Single timeoutValue = configProvider.configuration().map(new ConfigFunction(new MergedFunction(1))).timeout(500L, TimeUnit.MILLISECONDS, Schedulers.computation()).onErrorReturnItem(0L).first(0L);
        Flowable flowableTimeout = configProvider.configuration().map(new SwitchingFunction(new Combiner(0), 1)).timeout(500L, TimeUnit.MILLISECONDS, Schedulers.computation());
        Single secondFlag = flowableTimeout.onErrorReturnItem(boolValueOf).first(boolValueOf);
        ClientInfo clientInfo = clientContextProvider.clientInfo();
        // Nothing here subscribes to the Singles, so the config lookups and their 500 ms timeouts
        // start only when something subscribes to them.
        Tracker shadowCopy = new PageEventTracker(firstFlag, "Pageview", "PageviewEngagement", "PageviewComplete", clientInfo, eventTracker, timeoutValue, sdk, eventProperties, secondFlag, clock);
        // The tracker is resumed before it is stored in the field.
        shadowCopy.resume();
        this.tracker = shadowCopy;
    }

    @Override
    public void trackLinkClick(EventProperties props) {
        synchronized (this.sdk) {
            this.tracker.trackEvent("LinkClick", props);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void close() {
        try {
            synchronized (this.sdk) {
                this.tracker.close();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // close declares no checked exceptions, so any Throwable from the tracker's close,
            // such as an IOException from Closeable, is passed on unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void pause() {
        synchronized (this.sdk) {
            this.tracker.pause();
            Unit unit = Unit.INSTANCE;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original Throwable propagates as is;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
