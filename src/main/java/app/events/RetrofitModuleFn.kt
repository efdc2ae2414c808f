package app.events

import android.content.Context
import app.di.ArcServiceProvider
import app.di.GsonConverterProvider
import app.di.SnippetServiceProvider
import br.com.drarafen.sports.data.api.SportsApiService
import br.com.drarafen.sports.data.api.SubscriptionApiService
import com.r7.domain.datasource.network.ArcService
import com.r7.domain.datasource.network.CmsService
import com.r7.domain.datasource.network.SnippetService
import com.r7.r7.R
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Builds AppModules.retrofitModule: the Gson Converter.Factory the Retrofit services are built
 * with, and the services as singles: ArcService and SnippetService (ArcServiceProvider and
 * SnippetServiceProvider), CmsService on CMS_PATH_URL, and the sports API's SportsApiService and
 * SubscriptionApiService on SPORTS_API_URL. [variant] is the number AppModules passes (1).
 */
class RetrofitModuleFn(private val variant: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Declared as Converter.Factory so that service() can get() it by that type.
        module.single<Converter.Factory> { GsonConverterProvider().invoke(this, it) as Converter.Factory }
        module.single<ArcService> { ArcServiceProvider().invoke(this, it) as ArcService }
        module.single<SnippetService> { SnippetServiceProvider().invoke(this, it) as SnippetService }
        // Retrofit rejects a base URL whose path lacks a trailing slash, so CMS_PATH_URL must end
        // in one. Otherwise this throws on first injection.
        module.single<CmsService> { service(R.string.CMS_PATH_URL) }
        // Each service gets its own Retrofit instance. All of them share the single OkHttpClient
        // and converter from Koin.
        module.single<SportsApiService> { service(R.string.SPORTS_API_URL) }
        // Same base URL as SportsApiService, but built as a separate Retrofit instance.
        module.single<SubscriptionApiService> { service(R.string.SPORTS_API_URL) }
    }

    /** A Retrofit service on the base URL of the string resource [baseUrl], with the shared client and converter. */
    private inline fun <reified T> Scope.service(baseUrl: Int): T =
        Retrofit.Builder().baseUrl(get<Context>().getString(baseUrl)).client(get()).addConverterFactory(get()).build()
            .create(T::class.java)
}
