/*
 * Assembles the app's dependency modules once, when the class is first initialised, and exposes
 * them as nine static fields. Four modules are built the same way: a fresh lt.a_2(0) is handed to
 * a module function's invoke, which fills it. Three are copied from ModuleHolder, FeatureModules
 * and ScreenModules. The user and section modules are filled inline, each with one definition that
 * pairs a creation lambda with a primary type and a kind.
 */
package app.di;

import ao.h0_2;

import app.data.SectionRepository;
import app.data.UserRepository;
import app.database.CacheModuleFn;
import app.events.ModuleInitializer;
import app.events.NetworkModuleFn;
import app.events.RetrofitModuleFn;
import app.feature.FeatureModules;
import app.screen.ScreenModules;
import app.section.SectionViewModel;
import app.user.UserManager;

import analytics.e1_2;

import qo.d0_2;
import qo.k;

public final class AppModules {
    public static final lt.a_2 networkModule;

    public static final lt.a_2 inputRepositoryModule;

    public static final lt.a_2 cacheModule;

    public static final lt.a_2 serializationModule;

    public static final lt.a_2 retrofitModule;

    public static final lt.a_2 userModule;

    public static final lt.a_2 sectionModule;

    public static final lt.a_2 featureModule;

    public static final lt.a_2 screenModule;

    static {
        NetworkModuleFn networkModuleFn = new NetworkModuleFn(1);
        lt.a_2 moduleS = new lt.a_2(0);
        networkModuleFn.invoke(moduleS);
        networkModule = moduleS;

        // Reading ModuleHolder.module first runs ModuleHolder's static block, so that module is
        // built here if it has not been built already.
        inputRepositoryModule = ModuleHolder.module;

        CacheModuleFn cacheModuleFn = new CacheModuleFn(3);
        lt.a_2 moduleS2 = new lt.a_2(0);
        cacheModuleFn.invoke(moduleS2);
        cacheModule = moduleS2;

        ModuleInitializer serializationModuleFn = new ModuleInitializer(1);
        lt.a_2 moduleS3 = new lt.a_2(0);
        serializationModuleFn.invoke(moduleS3);
        serializationModule = moduleS3;

        RetrofitModuleFn retrofitModuleFn = new RetrofitModuleFn(1);
        lt.a_2 moduleS4 = new lt.a_2(0);
        retrofitModuleFn.invoke(moduleS4);
        retrofitModule = moduleS4;

        lt.a_2 moduleS6 = new lt.a_2(0);
        // Creation lambda for UserManager: after k.g checks both arguments, it obtains a
        // UserRepository through scope.b and wraps it; the label passed to k.g is "$this$single".
        po.p_2 userDefinition = new po.p_2() {
            @Override
            public final Object z(Object obj, Object obj2) {
                st.a_2 scope = (st.a_2) obj;
                ot.a_2 params = (ot.a_2) obj2;
                k.g(scope, "$this$single");
                k.g(params, "it");
                UserRepository userRepository = (UserRepository) scope.b(null, null, d0_2.a.b(UserRepository.class));
                return new UserManager(userRepository);
            }
        };
        // Singleton kind here, unlike the Factory kind used for SectionViewModel below, so the two
        // definitions differ only in type, lambda and kind.
        gt.d_2 kind = gt.d_2.Singleton;
        xo.d_2 primaryType = d0_2.a.b(UserManager.class);
        pt.b_2 rootQualifier = qt.c_2.e;
        gt.b_2 definition = new gt.b_2(rootQualifier, primaryType, null, userDefinition, kind);
        jt.f_2 single = new jt.f_2(definition);
        // The definition is added to the module, and the same pair of module and definition is
        // then passed to e1_2.a.
        moduleS6.a(single);
        e1_2.a(new gt.e_2(moduleS6, single), null);
        h0_2 unit = h0_2.a;
        userModule = moduleS6;

        lt.a_2 moduleS8 = new lt.a_2(0);
        po.p_2 sectionDefinition = new po.p_2() {
            @Override
            public final Object z(Object obj, Object obj2) {
                st.a_2 scope = (st.a_2) obj;
                ot.a_2 params = (ot.a_2) obj2;
                k.g(scope, "$this$viewModel");
                k.g(params, "it");
                SectionRepository sectionRepository = (SectionRepository) scope.b(null, null, d0_2.a.b(SectionRepository.class));
                return new SectionViewModel(sectionRepository);
            }
        };
        // Factory kind: the section definition uses the same root qualifier qt.c_2.e as the user
        // one, with SectionViewModel as its primary type.
        gt.d_2 kind2 = gt.d_2.Factory;
        xo.d_2 primaryType2 = d0_2.a.b(SectionViewModel.class);
        pt.b_2 rootQualifier2 = qt.c_2.e;
        gt.b_2 definition2 = new gt.b_2(rootQualifier2, primaryType2, null, sectionDefinition, kind2);
        jt.a_2 factory = new jt.a_2(definition2);
        moduleS8.a(factory);
        e1_2.a(new gt.e_2(moduleS8, factory), null);
        h0_2 unit2 = h0_2.a;
        sectionModule = moduleS8;
        featureModule = FeatureModules.module;
        screenModule = ScreenModules.module;
    }
}
