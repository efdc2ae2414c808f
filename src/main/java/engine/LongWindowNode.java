/*
 * Turns parsed records into CRDT states and reads such states back as longs. reduce produces a
 * state only for records whose name key equals this.key and that pass the condition. aggregate
 * reads back a single stored number.
 */
package engine;

import app.config.ListValueParser;
import app.formula.CRDTState;
import app.formula.Number;
import app.formula.Operation;
import app.formula.Outcome;
import app.formula.Payload;

public final class LongWindowNode implements StateAggregator<Long, Object> {
    public final po.l_2 condition;
    public final String key;
    public final QueryMonoidFactory schema;
    public final long window;

    public LongWindowNode(QueryMonoidFactory queryMonoidFactory, String str, po.l_2 condition, long j) {
        this.schema = queryMonoidFactory;
        this.key = str;
        this.condition = condition;
        this.window = j;
    }

    @Override
    public Object aggregate(CRDTState cRDTState, EvalContext evalContext) {
        Number extractSingleValue;
        long j;
        // A missing state, or one without a single value, reads as 0. This is how a side that is
        // absent from a PairNodeBuilder map, and so arrives as null, ends up as zero.
        if (cRDTState == null || (extractSingleValue = QueryResults.extractSingleValue(cRDTState)) == null) {
            j = 0;
        } else {
            j = extractSingleValue.getNumber().longValue();
        }
        return Long.valueOf(j);
    }

    @Override
    public CRDTState reduce(ListValueParser listValueParser, EvalContext evalContext) {
        // Returns null when either test fails. The first compares the key that schema.keyOf
        // derives from the nameKeys path with this.key through qo.k.b; the second is the
        // condition.
        if (!qo.k.b(this.schema.keyOf(listValueParser.parseSecond(this.schema.nameKeys)), this.key) || !((Boolean) this.condition.invoke(listValueParser)).booleanValue()) {
            return null;
        }
        CRDTState.Companion companion = CRDTState.Companion;
        // The operation carries 1 and this.window as a LongNumber, and the payload holds one
        // OutcomeValue of 1.
        Operation.AddOperation addOperation = new Operation.AddOperation(1, new Number.LongNumber(this.window));
        companion.getClass();
        return new CRDTState(bo.s_2.l(addOperation), new Payload.Tuple(bo.s_2.l(new Outcome.OutcomeValue<>(new Number.LongNumber(1L)))));
    }
}
