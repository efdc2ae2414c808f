/*
 * Function1 with two unrelated modes chosen by the constructor's variant. Variant 0 reads the
 * Boolean out of a Pair's second element. Any other variant is a Koin module body: it registers
 * AppState as a singleton and then makes eleven factory registrations over ten types against the
 * root scope, each built from the type's KClass and a factory object, added to the module and then
 * passed with the module to dg.e1_2.a.
 */
package app.events;

import app.arc.CmsRepository;
import app.content.ContentSource;
import app.core.AppState;
import app.database.DatabaseQuery;
import app.di.AlternativeContentSourceFactory;
import app.di.AppStateDefinition;
import app.di.CmsRepositoryProvider;
import app.di.ContentSourceFactory;
import app.di.FeedCategoriesFactory;
import app.di.FeedDetailsFactory;
import app.di.FeedLoaderFactory;
import app.di.FeedRepositoryFactory;
import app.di.SportsListFetcherFactory;
import app.di.TopicPreferencesFactory;
import app.di.TopicRepositoryFactory;
import app.di.TopicSubscriberFactory;
import app.feed.FeedCategories;
import app.feed.FeedDetails;
import app.feed.FeedLoader;
import app.feed.FeedRepository;
import app.firebase.topics.TopicPreferences;
import app.firebase.topics.TopicRepository;
import app.firebase.topics.TopicSubscriber;
import app.sports.data.SportsListFetcher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.definition.Kind;

final public class ModuleInitializer implements Function1
{

    /**
     * 0 selects the Pair reader; every other value selects the module registration.
     */
    public final int variant;

    public ModuleInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Assumes the second element is a Boolean; any other type fails the cast, and a
                // null second element is returned as null.
                return (Boolean) pair.getSecond();
            default:
                lt.a_2 module = (lt.a_2) obj;
                // The receiver is checked first, so a null module fails before anything is
                // registered.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Built with argument 0; it is the factory used for the AppState singleton below.
                AppStateDefinition appStateDefinition = new AppStateDefinition(0);
                // Singleton kind has Koin keep one AppState instance, unlike the Factory kind used
                // by every later registration, which creates a new instance on each request.
                Kind singleton = Kind.Singleton;
                qo.e0_2 reflection = qo.d0_2.a;
                KClass appStateClass = reflection.b(AppState.class);
                pt.b_2 rootScope = qt.c_2.e;
                // AppState is wrapped in jt.f_2 rather than jt.a_2 and, unlike every later
                // registration, is not passed to dg.e1_2.a.
                module.a(new jt.f_2<>(new gt.b_2<>(rootScope, appStateClass, null, appStateDefinition, singleton)));
                ContentSourceFactory contentSourceFactory = new ContentSourceFactory();
                // The same Factory kind and rootScope are reused for all eleven registrations that
                // follow.
                Kind factory = Kind.Factory;
                gt.b_2 contentSourceDefinition = new gt.b_2<>(rootScope, reflection.b(ContentSource.class), null, contentSourceFactory, factory);
                jt.a_2 contentSourceInstance = new jt.a_2<>(contentSourceDefinition);
                module.a(contentSourceInstance);
                // Each registration calls dg.e1_2.a only after module.a, with a gt.e_2 holding the
                // module and the wrapper just added, so the wrapper is already in the module when
                // that call runs.
                dg.e1_2.a(new gt.e_2<>(module, contentSourceInstance), null);
                AlternativeContentSourceFactory alternativeContentSourceFactory = new AlternativeContentSourceFactory();
                // Registers a second factory for the same ContentSource class, with the same null
                // third argument as the registration above, this time using
                // AlternativeContentSourceFactory.
                gt.b_2 alternativeContentSourceDefinition = new gt.b_2<>(rootScope, reflection.b(ContentSource.class), null, alternativeContentSourceFactory, factory);
                jt.a_2 alternativeContentSourceInstance = new jt.a_2<>(alternativeContentSourceDefinition);
                module.a(alternativeContentSourceInstance);
                dg.e1_2.a(new gt.e_2<>(module, alternativeContentSourceInstance), null);
                TopicSubscriberFactory topicSubscriberFactory = new TopicSubscriberFactory();
                // TopicSubscriber and every type after it follow the same build, wrap, add and
                // dg.e1_2.a steps.
                gt.b_2 topicSubscriberDefinition = new gt.b_2<>(rootScope, reflection.b(TopicSubscriber.class), null, topicSubscriberFactory, factory);
                jt.a_2 topicSubscriberInstance = new jt.a_2<>(topicSubscriberDefinition);
                module.a(topicSubscriberInstance);
                dg.e1_2.a(new gt.e_2<>(module, topicSubscriberInstance), null);
                // Built with 3 and used only as the second argument of the CmsRepository call to
                // dg.e1_2.a; every other call passes null there.
                DatabaseQuery databaseQuery = new DatabaseQuery(3);
                CmsRepositoryProvider cmsRepositoryProvider = new CmsRepositoryProvider();
                gt.b_2 cmsRepositoryDefinition = new gt.b_2<>(rootScope, reflection.b(CmsRepository.class), null, cmsRepositoryProvider, factory);
                jt.a_2 cmsRepositoryInstance = new jt.a_2<>(cmsRepositoryDefinition);
                module.a(cmsRepositoryInstance);
                dg.e1_2.a(new gt.e_2<>(module, cmsRepositoryInstance), databaseQuery);
                SportsListFetcherFactory sportsListFetcherFactory = new SportsListFetcherFactory();
                gt.b_2 sportsListFetcherDefinition = new gt.b_2<>(rootScope, reflection.b(SportsListFetcher.class), null, sportsListFetcherFactory, factory);
                jt.a_2 sportsListFetcherInstance = new jt.a_2<>(sportsListFetcherDefinition);
                module.a(sportsListFetcherInstance);
                dg.e1_2.a(new gt.e_2<>(module, sportsListFetcherInstance), null);
                FeedLoaderFactory feedLoaderFactory = new FeedLoaderFactory();
                gt.b_2 feedLoaderDefinition = new gt.b_2<>(rootScope, reflection.b(FeedLoader.class), null, feedLoaderFactory, factory);
                jt.a_2 feedLoaderInstance = new jt.a_2<>(feedLoaderDefinition);
                module.a(feedLoaderInstance);
                dg.e1_2.a(new gt.e_2<>(module, feedLoaderInstance), null);
                FeedRepositoryFactory feedRepositoryFactory = new FeedRepositoryFactory();
                gt.b_2 feedRepositoryDefinition = new gt.b_2<>(rootScope, reflection.b(FeedRepository.class), null, feedRepositoryFactory, factory);
                jt.a_2 feedRepositoryInstance = new jt.a_2<>(feedRepositoryDefinition);
                module.a(feedRepositoryInstance);
                dg.e1_2.a(new gt.e_2<>(module, feedRepositoryInstance), null);
                FeedDetailsFactory feedDetailsFactory = new FeedDetailsFactory();
                gt.b_2 feedDetailsDefinition = new gt.b_2<>(rootScope, reflection.b(FeedDetails.class), null, feedDetailsFactory, factory);
                jt.a_2 feedDetailsInstance = new jt.a_2<>(feedDetailsDefinition);
                module.a(feedDetailsInstance);
                dg.e1_2.a(new gt.e_2<>(module, feedDetailsInstance), null);
                TopicRepositoryFactory topicRepositoryFactory = new TopicRepositoryFactory();
                gt.b_2 topicRepositoryDefinition = new gt.b_2<>(rootScope, reflection.b(TopicRepository.class), null, topicRepositoryFactory, factory);
                jt.a_2 topicRepositoryInstance = new jt.a_2<>(topicRepositoryDefinition);
                module.a(topicRepositoryInstance);
                dg.e1_2.a(new gt.e_2<>(module, topicRepositoryInstance), null);
                TopicPreferencesFactory topicPreferencesFactory = new TopicPreferencesFactory();
                gt.b_2 topicPreferencesDefinition = new gt.b_2<>(rootScope, reflection.b(TopicPreferences.class), null, topicPreferencesFactory, factory);
                jt.a_2 topicPreferencesInstance = new jt.a_2<>(topicPreferencesDefinition);
                module.a(topicPreferencesInstance);
                dg.e1_2.a(new gt.e_2<>(module, topicPreferencesInstance), null);
                FeedCategoriesFactory feedCategoriesFactory = new FeedCategoriesFactory();
                gt.b_2 feedCategoriesDefinition = new gt.b_2<>(rootScope, reflection.b(FeedCategories.class), null, feedCategoriesFactory, factory);
                jt.a_2 feedCategoriesInstance = new jt.a_2<>(feedCategoriesDefinition);
                module.a(feedCategoriesInstance);
                dg.e1_2.a(new gt.e_2<>(module, feedCategoriesInstance), null);
                // Returns Unit because the module body works only through its effects on module.
                return Unit.INSTANCE;
        }
    }
}
