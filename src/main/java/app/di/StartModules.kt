package app.di

import about.screen.AboutAppModule
import app.analytics.WelredorApiKeys
import app.database.CacheModuleFn
import app.events.NetworkModuleFn
import app.events.RetrofitModuleFn
import app.feature.FeatureModules
import app.screen.ScreenModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin modules App loads at start ([all]). They are the AppModules modules whose definitions
 * are in the build now, made by the same builders AppModules calls, plus the analytics module of
 * WelredorApiKeys. AppModules itself also needs the feed/topic/section/user definitions; once it
 * is in the build, its fields replace the first three here.
 */
object StartModules {

    /**
     * module {} only records definitions. Singles are built when first injected, not when App
     * loads the module.
     */
    @JvmField
    val networkModule: Module = module { NetworkModuleFn(1).invoke(this) }

    @JvmField
    val retrofitModule: Module = module { RetrofitModuleFn(1).invoke(this) }

    @JvmField
    val cacheModule: Module = module { CacheModuleFn(3).invoke(this) }

    /**
     * A module left out of this list makes its injections fail at runtime, not at build time.
     */
    @JvmField
    val all: List<Module> = listOf(networkModule, retrofitModule, cacheModule, WelredorApiKeys.module, FeatureModules.module, ScreenModules.module, AboutAppModule.module)
}
