/*
 * Assembles a SegmentationClient from the SDK components. Its inputs are the configuration stream
 * mapped through ConfigTask, the API config, a ClmSegmentationApi made by the API factory, the
 * user ID stream mapped through IdentityMapper, the error logger and a new scope. Each invoke
 * builds new mapped streams, a new API instance and a new scope.
 */
package app.sdk;

import classification.SegmentationClient;

import collections.ContextUtils;

import com.welredor.android.classificationmodels.api.ClmSegmentationApi;

import config.ApiConfig;

import coroutines.Scopes;
import coroutines.SupervisorTask;
import coroutines.Task;

import dispatch.ScopeHandle;

import events.ConfigTask;

import fn.Fn0;

import logs.ErrorLogger;

import runtime.Checks;

import rx.FunctionAdapter;

public final class SegmentationClientProvider implements Fn0 {

    public final SdkComponents components;

    public SegmentationClientProvider(SdkComponents components) {
        this.components = components;
    }

    @Override
    public final Object invoke() {
        SdkComponents sdkComponents = this.components;
        io.reactivex.m_2 configurations = sdkComponents.configRepository.configurations;
        ConfigTask configTask = new ConfigTask(2);
        io.reactivex.m_2 mappedConfigurations = configurations.map(new FunctionAdapter(configTask));
        // The checkNotNullValue calls reject a null result from map or create before it reaches
        // the client.
        Checks.checkNotNullValue(mappedConfigurations, "map(...)");
        ApiConfig apiConfig = sdkComponents.apiConfig;
        Object created = sdkComponents.apiFactory.create(ClmSegmentationApi.class);
        Checks.checkNotNullValue(created, "create(...)");
        ClmSegmentationApi api = (ClmSegmentationApi) created;
        io.reactivex.m_2 userIds = sdkComponents.userRepository.userIds();
        IdentityMapper identityMapper = new IdentityMapper();
        io.reactivex.m_2 mappedUserIds = userIds.map(new MapperFunction(identityMapper));
        Checks.checkNotNullValue(mappedUserIds, "map(...)");
        ErrorLogger errorLogger = sdkComponents.errorLogger;
        Task parent = ContextUtils.jobOf(sdkComponents.scope.context);
        // The new scope's SupervisorTask gets the job of the components' scope as its parent.
        ScopeHandle scope = Scopes.scopeOf(new SupervisorTask(parent));
        return new SegmentationClient(mappedConfigurations, apiConfig, api, mappedUserIds, errorLogger, scope);
    }
}
