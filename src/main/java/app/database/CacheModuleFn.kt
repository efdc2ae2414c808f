package app.database

import app.di.PreferencesFactory
import app.preferences.DarkModeManager
import org.koin.core.module.Module

/**
 * Builds AppModules.cacheModule: what the app keeps on the device. Holds the DarkModeManager
 * factory (the theme flag in SharedPreferences) that App injects at start. [variant] is the number
 * AppModules passes (3).
 */
class CacheModuleFn(private val variant: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        // This is a factory, not a single, so each injection gets a new DarkModeManager. The cast
        // throws on first injection if the provider returns another type.
        module.factory<DarkModeManager> { PreferencesFactory().invoke(this, it) as DarkModeManager }
    }
}
