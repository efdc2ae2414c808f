package app.events

import app.di.GsonConverterProvider
import org.koin.core.module.Module
import retrofit2.Converter

/**
 * Builds AppModules.retrofitModule: the Gson Converter.Factory the Retrofit services are built
 * with. ArcServiceProvider and SnippetServiceProvider (singles of ArcService and SnippetService)
 * belong here as well once those service interfaces are in the build. [variant] is the number
 * AppModules passes (1).
 */
class RetrofitModuleFn(private val variant: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single<Converter.Factory> { GsonConverterProvider().invoke(this, it) as Converter.Factory }
    }
}
