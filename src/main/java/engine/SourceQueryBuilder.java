/*
 * Serves two roles over five stored fields. As a StateAggregator it builds and reads paired CRDT
 * states, and as a provider get() assembles a SourceQuery. Each method casts the fields to its own
 * expected types, so an instance supports only the methods whose casts match what it was given.
 */
package engine;

import app.config.ListValueParser;
import app.formula.CRDTState;
import app.logging.ErrorLogger;
import app.network.NetworkErrorHandler;
import app.sources.ConfigDefinition;
import app.sources.ConfigProvider;
import app.sources.SourceDefinition;
import app.sources.SourceQuery;
import java.util.Map;

public final class SourceQueryBuilder implements StateAggregator, yn.b_2 {
    public final Object configProvider;
    public final Object errorLoggerProvider;
    public final Object nameProvider;
    public final Object sourceProvider;
    public final Object windowSourceProvider;

    public SourceQueryBuilder(Object provider, Object provider2, Object provider3, Object provider4, Object provider5) {
        this.sourceProvider = provider;
        this.nameProvider = provider2;
        this.configProvider = provider3;
        this.errorLoggerProvider = provider4;
        this.windowSourceProvider = provider5;
    }

    @Override
    public Object aggregate(CRDTState cRDTState, EvalContext evalContext) {
        EvaluatorNode windowSourceNode = (EvaluatorNode) this.windowSourceProvider;
        EvaluatorNode errorLoggerNode = (EvaluatorNode) this.errorLoggerProvider;
        Map extractString = cRDTState != null ? QueryResults.extractString(cRDTState) : null;
        // Follows the same layout as PairNodeBuilder: map entry "a" goes to errorLoggerProvider's
        // aggregator and "b" to windowSourceProvider's. A null state or a missing map gives both
        // nodes' empty states.
        return extractString != null ? new ao.q_2<>(errorLoggerNode.getAggregator().aggregate((CRDTState) extractString.get("a"), evalContext), windowSourceNode.getAggregator().aggregate((CRDTState) extractString.get("b"), evalContext)) : new ao.q_2<>(errorLoggerNode.getStateMonoid().empty(), windowSourceNode.getStateMonoid().empty());
    }

    @Override
    public CRDTState reduce(ListValueParser listValueParser, EvalContext evalContext) {
        // nameProvider and configProvider reduce the same record, and sourceProvider joins the two
        // states with combineQueries. The nodes that write the state here are not the two that
        // read it in aggregate.
        return QueryMonoidFactory.combineQueries((QueryMonoidFactory) this.sourceProvider, ((EvaluatorNode) this.nameProvider).getAggregator().reduce(listValueParser, evalContext), ((EvaluatorNode) this.configProvider).getAggregator().reduce(listValueParser, evalContext));
    }

    @Override
    public Object get() {
        // Each call reads all five providers again and builds a new SourceQuery from their current
        // values. configProvider is read through ConfigProvider instead of zn.a_2.
        SourceDefinition sourceDefinition = (SourceDefinition) ((zn.a_2) this.sourceProvider).get();
        String name = (String) ((zn.a_2) this.nameProvider).get();
        ConfigDefinition configDefinition = (ConfigDefinition) ((ConfigProvider) this.configProvider).get();
        ErrorLogger errorLogger = (ErrorLogger) ((zn.a_2) this.errorLoggerProvider).get();
        NetworkErrorHandler networkErrorHandler = (NetworkErrorHandler) ((zn.a_2) this.windowSourceProvider).get();
        return new SourceQuery(sourceDefinition, name, configDefinition, errorLogger, networkErrorHandler);
    }
}
