/*
 * Builds, for one session identity, the reactive chain that gathers what a sync needs and then
 * applies it. It takes the first item from each of the script, maps, lookalikes, flag and
 * configuration providers. It also derives query states from a segment lookup for the user and
 * writes them through SegmentsWriter. These are combined with the identity through
 * SessionIdentityCombiner, wrapped with the store's scheduler, and finished by QueryStateSync
 * through a QueryStateConsumer.
 */
package app.pipeline;

import app.events.SessionIdentity;

import functions.UnaryFunction;
import logging.ErrorLogger;
import runtime.NullChecks;
import rxlogging.SingleLogging;

import java.util.List;
import java.util.Map;

public final class ScriptFetcher implements UnaryFunction {
    public final SyncContext syncContext;
    public final LookalikeStore lookalikeStore;

    public ScriptFetcher(LookalikeStore lookalikeStore, SyncContext syncContext) {
        this.syncContext = syncContext;
        this.lookalikeStore = lookalikeStore;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        SessionIdentity sessionIdentity = (SessionIdentity) obj;
        NullChecks.checkParameter(sessionIdentity, "userIdAndSessionId");
        SyncContext syncContext = this.syncContext;
        // Each provider stream is cut to its first item with firstOrError, so an empty stream
        // becomes an error instead of a missing value.
        io.reactivex.u_2 scriptSingle = syncContext.scriptProvider.script().firstOrError();
        NullChecks.checkExpression(scriptSingle, "firstOrError(...)");
        ErrorLogger errorLogger = syncContext.logger;
        // The error-logging wrapper, labelled "fetching script", goes directly around the script
        // single, and the developer-message wrapper with FetchScriptErrorMapper goes around that.
        io.reactivex.internal.operators.single.e_2 script = SingleLogging.withDeveloperMessage(SingleLogging.withErrorLogging(scriptSingle, errorLogger, "fetching script"), errorLogger, new FetchScriptErrorMapper());
        String userId = sessionIdentity.userId;
        SegmentLookupCallable segmentLookup = new SegmentLookupCallable(syncContext, userId);
        io.reactivex.internal.operators.single.k segments = new io.reactivex.internal.operators.single.k<>(segmentLookup);
        // SyncStep code 0 takes QueryStates and returns a single built from
        // queryStateSource.forUser for this same user id.
        SyncStep syncStep = new SyncStep(0, userId, syncContext);
        SyncStepMapper syncStepMapper = new SyncStepMapper(0, syncStep);
        io.reactivex.internal.operators.single.h_2 queryStates = new io.reactivex.internal.operators.single.h_2<>(segments, syncStepMapper);
        // SegmentsWriter, wrapped as CallbackAdapter code 0, is chained onto the query-state
        // single ahead of the script lookup mapping.
        SegmentsWriter segmentsWriter = new SegmentsWriter(syncContext, sessionIdentity);
        CallbackAdapter callbackAdapter = new CallbackAdapter(segmentsWriter, 0);
        io.reactivex.internal.operators.single.e_2 writtenStates = new io.reactivex.internal.operators.single.e_2<>(queryStates, callbackAdapter);
        ScriptLookupSource scriptLookupSource = new ScriptLookupSource(syncContext, 0);
        ScriptLookupMapper scriptLookupMapper = new ScriptLookupMapper(scriptLookupSource, 0);
        io.reactivex.internal.operators.single.h_2 lookups = new io.reactivex.internal.operators.single.h_2<>(writtenStates, scriptLookupMapper);
        io.reactivex.u_2<Map<String, List<String>>> maps = syncContext.mapProvider.maps().firstOrError();
        NullChecks.checkExpression(maps, "firstOrError(...)");
        io.reactivex.u_2 lookalikes = syncContext.lookalikeProvider.lookalikes().firstOrError();
        NullChecks.checkExpression(lookalikes, "firstOrError(...)");
        io.reactivex.u_2 flags = syncContext.flagProvider.flag().firstOrError();
        // The flag single is mapped through ContextMapper, and the configuration single through
        // IntegerFieldSelector, which narrows the SdkConfiguration to its Integer field g.
        ContextSource contextSource = new ContextSource(0);
        ContextMapper contextMapper = new ContextMapper(contextSource, 0);
        io.reactivex.internal.operators.single.n_2 mappedFlags = new io.reactivex.internal.operators.single.n_2<>(flags, contextMapper);
        io.reactivex.u_2 configuration = syncContext.configProvider.configuration().firstOrError();
        ConfigFieldSelector configFieldSelector = new ConfigFieldSelector();
        IntegerFieldSelector integerFieldSelector = new IntegerFieldSelector(configFieldSelector);
        io.reactivex.internal.operators.single.n_2 configValue = new io.reactivex.internal.operators.single.n_2<>(configuration, integerFieldSelector);
        // The combiner holds the identity, and the six sources follow in a fixed order: script,
        // lookups, maps, lookalikes, mapped flags, config value.
        SessionIdentityCombiner combiner = new SessionIdentityCombiner<>(sessionIdentity);
        io.reactivex.u_2 zipped = io.reactivex.u_2.l(new io.reactivex.internal.functions.a_2.f_2<>(combiner), script, lookups, maps, lookalikes,
                mappedFlags, configValue);
        LookalikeStore lookalikeStore = this.lookalikeStore;
        io.reactivex.t_2 scheduler = lookalikeStore.getScheduler();
        io.reactivex.internal.functions.b_2.b(scheduler, "scheduler is null");
        io.reactivex.internal.operators.single.o_2 observed = new io.reactivex.internal.operators.single.o_2<>(zipped, scheduler);
        QueryStateSync queryStateSync = new QueryStateSync(lookalikeStore, syncContext);
        // QueryStateSync is the last step; the combined value reaches it through
        // QueryStateConsumer with code 0.
        QueryStateConsumer queryStateConsumer = new QueryStateConsumer(queryStateSync, 0);
        return new io.reactivex.internal.operators.single.e_2<>(observed, queryStateConsumer);
    }
}
