package app.events

import app.di.CacheOrSettingsProvider
import app.di.HttpClientProvider
import app.di.OkHttpClientProvider
import app.di.SerializerOrTypeProvider
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Builds AppModules.networkModule: the OkHttp stack (15 MiB disk cache, the Cache-Control
 * interceptor named "cacheInterceptor", a BODY logging interceptor and the shared client), all
 * singles made by the app/di definitions. [variant] is the number AppModules passes (1); it is the
 * only one this builder knows.
 */
class NetworkModuleFn(private val variant: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Each provider returns Any, so a provider of the wrong type fails with a cast error at
        // first injection, not at start.
        module.single<Cache> { CacheOrSettingsProvider(0).invoke(this, it) as Cache }
        // The qualifier means an unqualified Interceptor request won't find this one. Lookups must
        // use the same name.
        module.single<Interceptor>(named("cacheInterceptor")) { SerializerOrTypeProvider(0).invoke(this, it) as Interceptor }
        module.single<HttpLoggingInterceptor> { HttpClientProvider(0).invoke(this, it) as HttpLoggingInterceptor }
        // One client for the app, built on first use.
        module.single<OkHttpClient> { OkHttpClientProvider().invoke(this, it) as OkHttpClient }
    }
}
