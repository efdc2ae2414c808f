/*
 * Converts list state between its stored CRDT form and a plain list. reduce encodes one parsed
 * input and wraps it in an ArgCommand under a LongNumber index derived from the parsed time; the
 * input's keys are moved to the outer node. aggregate reverses this: for each index it puts the
 * outer keys back onto the element and aggregates the element with elementNode, collecting the
 * results in a list.
 */
package engine;

import app.config.ListValueParser;
import app.formula.Aggregate.ArgCommand;
import app.formula.CRDTState;
import app.formula.Number.LongNumber;
import app.formula.Payload;
import app.formula.StateNode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListAggregation implements StateAggregator<List<Object>, Object> {
    public final EvaluatorNode elementNode;
    public final Number argument;
    public final Number scale;
    public final EvaluatorNode encoder;
    public final QueryMonoidFactory timeSource;

    /**
     * Constructor order differs from field order: the first node is the encoder and the last is
     * elementNode, and number comes before number2.
     */
    public ListAggregation(EvaluatorNode evaluatorNode, QueryMonoidFactory queryMonoidFactory, Number number, Number number2, EvaluatorNode evaluatorNode2) {
        this.encoder = evaluatorNode;
        this.timeSource = queryMonoidFactory;
        this.scale = number;
        this.argument = number2;
        this.elementNode = evaluatorNode2;
    }

    @Override
    public final Object aggregate(CRDTState state, EvalContext context) {
        // A null state, a null result from asArgCommand, or a command without entries all skip the
        // loop and return bo.a0_2.a.
        if (state != null) {
            ArgCommand command = state.asArgCommand();
            ArrayList aggregatedList = null;
            Map map = command != null ? command.entries : null;
            if (map != null) {
                Set keys = map.keySet();
                if (keys != null) {
                    // elements are aggregated in sorted index order
                    Iterable indices = (Iterable) bo.y_2.l0(eo.d_2.a, keys);
                    aggregatedList = new ArrayList<>(bo.t_2.t(indices, 10));
                    for (LongNumber index : (Iterable<LongNumber>) indices) {
                        StateAggregator aggregator = this.elementNode.getAggregator();
                        CRDTState element = (CRDTState) map.get(index);
                        CRDTState scoped;
                        // An index whose entry is null still gets a slot in the list, aggregated
                        // from a null state.
                        if (element != null) {
                            StateNode node = state.node.value();
                            scoped = element.withKeys(node != null ? node.keys : null);
                        } else {
                            scoped = null;
                        }
                        aggregatedList.add(aggregator.aggregate(scoped, context));
                    }
                }
            }
            if (aggregatedList != null) {
                return aggregatedList;
            }
        }
        return bo.a0_2.a;
    }

    @Override
    public final CRDTState reduce(ListValueParser listValueParser, EvalContext context) {
        CRDTState reduce = this.encoder.getAggregator().reduce(listValueParser, context);
        QueryMonoidFactory timeSource = this.timeSource;
        // The cast applies before the multiplication, so a parsed time of 12.7 with scale 1000
        // gives 12 * 1000 = 12000.
        long position = (long) QueryMonoidFactory.toDouble(timeSource, listValueParser.parseSecond(timeSource.timeKeys)) * this.scale.intValue();
        if (reduce != null) {
            StateNode node = reduce.node.value();
            List keys = node != null ? node.keys : null;
            int argument = this.argument.intValue();
            LongNumber index = new LongNumber(position);
            // Keys are stripped from the stored element and kept on the outer node, where
            // aggregate finds them again.
            CRDTState detached = reduce.withKeys(null);
            Map map = bo.i0_2.d(new ao.q_2<>(index, detached));
            ArgCommand command = new ArgCommand<>(argument, null, map);
            return new CRDTState(new StateNode(keys, new Payload.Fresh(command)));
        }
        // If the encoder produces no state, no command is built.
        return null;
    }
}
