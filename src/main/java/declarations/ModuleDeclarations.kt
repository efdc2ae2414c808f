package declarations

import app.analytics.LinkClickTracker
import app.analytics.LinkClickTrackerFactory
import app.analytics.NavigationTrackerFactory
import app.analytics.NavigationTrackerHolder
import app.analytics.WelredorFactory
import app.analytics.WelredorTracker
import app.analytics.WelredorTrackerFactory
import com.welredor.android.Welredor
import config.RemoteConfigProvider
import org.koin.core.module.Module

/**
 * Builds WelredorApiKeys.module, the analytics module: the remote settings, the optional Welredor
 * SDK instance (null while the keys are placeholders, so the lookup fails and the tracker only
 * logs), the WelredorTracker that screens inject, and the link-click and navigation trackers that
 * share its page view and screen stack. [variant] is the number WelredorApiKeys passes (1).
 */
class ModuleDeclarations(private val variant: Int) : (Module) -> Unit {

    /**
     * Koin resolves these definitions on first get, not in this order.
     */
    override fun invoke(module: Module) {
        module.single<RemoteConfigProvider> { RemoteConfigProvider() }
        // A factory, not a single: a Koin single can't hold null, while a factory giving null reads
        // as "no definition", which WelredorTrackerFactory expects. The tracker is a single, so the
        // SDK instance is still made once.
        module.factory<Welredor?> { WelredorFactory().invoke(this, it) as Welredor? }
        // Made once. Its factory looks up the Welredor definition above, so that definition has to
        // stay registered.
        module.single<WelredorTracker> { WelredorTrackerFactory().invoke(this, it) as WelredorTracker }
        // A factory: each injection gets a new LinkClickTracker.
        module.factory<LinkClickTracker> { LinkClickTrackerFactory().invoke(this, it) as LinkClickTracker }
        // A single, so every screen works with the same holder.
        module.single<NavigationTrackerHolder> { NavigationTrackerFactory().invoke(this, it) as NavigationTrackerHolder }
    }
}
