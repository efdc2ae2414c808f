package app.screen

import app.sports.viewmodel.SportsViewModel
import ch.SectionNewsPresenter
import content.ContentViewModel
import gi.SectionNewsViewModel
import ni.SectionViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import pi.HomeViewModel
import qi.InterestsViewModel
import viewmodel.FavoritesViewModel
import zg.GalleryPresenter

/** The screens' view models and presenters (AppModules.screenModule). */
object ScreenModules {
    @JvmField
    val module: Module = module {
        // factory: every lookup builds a new presenter.
        factory { GalleryPresenter() }
        // one per run: the section news flow blocks look it up again and must get the same one
        single { SectionNewsPresenter(get()) }
        // factory: every get() builds a new instance, with nothing kept between lookups.
        factory { ContentViewModel(get()) }
        // viewModel: one instance per ViewModelStoreOwner, kept across configuration changes.
        viewModel { InterestsViewModel(androidContext(), get()) }
        viewModel { FavoritesViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { SectionViewModel(get(), get()) }
        viewModel { SectionNewsViewModel() }
        viewModel { SportsViewModel(get(), get(), get()) }
    }
}
