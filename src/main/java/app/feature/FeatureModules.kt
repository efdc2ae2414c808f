package app.feature

import ah.ChannelHolder
import ah.HeadlineTracker
import analytics.AnalyticsTracker
import analytics.AppAnalytics
import analytics.BookmarkAnalytics
import br.com.drarafen.sports.data.repository.SportsRepository
import br.com.drarafen.sports.data.repository.SubscriptionRepository
import bookmarks.BookmarkManager
import li.AppPreferences
import manager.DailyReadManager
import news.NewsSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import permissions.PermissionHelper
import pushdata.PushRepository
import pushdomain.GetPushStatusUseCase
import pushdomain.GetPushTopicsUseCase
import pushdomain.UpdatePushStatusUseCase
import pushdomain.UpdatePushTopicUseCase
import pushtoken.PushTokenProvider
import sections.SectionsRepository
import session.Session
import settings.RemoteSettings
import startup.AppInitializer
import store.FavoritesStore
import tracking.ContentTracker
import web.AnalyticsWebInterface

/** The services that the screens inject (AppModules.featureModule). */
object FeatureModules {
    @JvmField
    val module: Module = module {
        factory { AppInitializer() }
        factory { PermissionHelper() }
        factory { AnalyticsTracker() }
        factory { BookmarkAnalytics() }
        // Singles keep one instance for the app. Each factory here gives a new instance per
        // injection.
        single { Session() }
        factory { AnalyticsWebInterface() }
        single { RemoteSettings() }
        factory { ContentTracker() }
        // A single, so the screen that HomeTabListener records is the one other readers see.
        single { HeadlineTracker() }
        // A single, so every observer watches the same LiveData. A second holder would post
        // changes nobody observes.
        single { ChannelHolder() }
        factory { DailyReadManager() }
        single { BookmarkManager(androidContext()) }
        factory { AppPreferences(androidContext()) }
        factory { NewsSource(get()) }
        factory { SectionsRepository(get()) }
        // the sections tab: categories from the remote setting, news from the Arc feed of CMS_PATH_URL
        single<app.repository.RemoteConfigSource> { get<config.RemoteConfigProvider>() }
        factory<app.repository.FeedSource> { app.arc.ArcFeedRepository(get(), get()) }
        factory {
            // The trailing slash is trimmed here, while CmsService uses the same string untrimmed
            // as its Retrofit base URL.
            app.data.SectionRepository(get(), androidContext().getString(com.r7.r7.R.string.CMS_PATH_URL).trimEnd('/'))
        }
        factory { FavoritesStore(get()) }
        factory { SportsRepository(get()) }
        factory { SubscriptionRepository(get(), androidContext()) }
        single { y9.UserSession() }
        single { PushRepository(androidContext()) }
        factory { PushTokenProvider(androidContext()) }
        factory { GetPushTopicsUseCase(get(), get()) }
        factory { UpdatePushTopicUseCase(get()) }
        factory { GetPushStatusUseCase(androidContext()) }
        factory { UpdatePushStatusUseCase(get()) }
        factory { AppAnalytics(androidContext(), get()) }
    }
}
