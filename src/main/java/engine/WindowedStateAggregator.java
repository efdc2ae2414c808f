/*
 * Stores time-bucketed state as a KeyedGroup and reads it back as a TimeWindowMonoidState. reduce
 * encodes the parsed input and files it, without its keys, under the bucket its parsed time falls
 * into; the group is tagged with the bucket of the current timestamp minus lag. aggregate reads a
 * KeyedGroup from a resolved payload, drops buckets below the current read bucket, and decodes
 * each remaining one. It returns them with the group's start bucket as the oldest timestamp.
 */
package engine;

import app.config.ListValueParser;
import app.formula.Aggregate;
import app.formula.Aggregate.KeyedGroup;
import app.formula.CRDTState;
import app.formula.Number.LongNumber;
import app.formula.Payload;
import app.formula.StateNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WindowedStateAggregator implements StateAggregator<QueryMonoidFactory.TimeWindowMonoidState<Object>, Object> {

    public final double bucketSize;
    public final EvaluatorNode decoder;
    public final EvaluatorNode encoder;
    public final Number lag;
    public final double readBucketSize;
    public final Number readLag;
    public final QueryMonoidFactory timeSource;

    /**
     * Writing uses lag and bucketSize, and reading uses readLag and readBucketSize. The first node
     * is the encoder and the last is the decoder.
     */
    public WindowedStateAggregator(EvaluatorNode evaluatorNode, QueryMonoidFactory queryMonoidFactory, Number number, double bucketSize, Number number2, double readBucketSize, EvaluatorNode evaluatorNode2) {
        this.encoder = evaluatorNode;
        this.timeSource = queryMonoidFactory;
        this.lag = number;
        this.bucketSize = bucketSize;
        this.readLag = number2;
        this.readBucketSize = readBucketSize;
        this.decoder = evaluatorNode2;
    }

    @Override
    public final Object aggregate(CRDTState state, EvalContext context) {
        Long oldestTimestamp = null;
        KeyedGroup keyedGroup;
        if (state != null) {
            StateNode node = state.node.value();
            Payload payload = node != null ? node.payload : null;
            // Only a Resolved payload that holds a KeyedGroup is read; Fresh payloads and other
            // aggregates read as having no buckets.
            if (payload instanceof Payload.Resolved) {
                Aggregate completedState = ((Payload.Resolved) payload).getValue();
                keyedGroup = completedState instanceof KeyedGroup ? (KeyedGroup) completedState : null;
            } else {
                keyedGroup = null;
            }
        } else {
            keyedGroup = null;
        }
        Map buckets;
        if (keyedGroup == null || (buckets = keyedGroup.entries) == null) {
            buckets = bo.b0_2.a;
        }
        // Example: timestamp 10500, readLag 500 and readBucketSize 1000 give floor(10000 / 1000) =
        // bucket 10.
        long current = (long) Math.floor((context.getTimestamp() - this.readLag.longValue()) / this.readBucketSize);
        if (keyedGroup != null) {
            LongNumber start = (LongNumber) keyedGroup.key;
            if (start != null) {
                oldestTimestamp = start.value;
            }
        }
        // keep only the buckets that are still inside the read window
        ArrayList arrayList = new ArrayList();
        for (Object obj : (Iterable) buckets.entrySet()) {
            // Buckets numbered at or above current are kept, so with current 10, bucket 9 is
            // dropped and bucket 10 stays.
            if (((LongNumber) ((Map.Entry) obj).getKey()).value >= current) {
                arrayList.add(obj);
            }
        }
        ArrayList newWindow = new ArrayList(bo.t_2.t(arrayList, 10));
        for (Map.Entry entry : (ArrayList<Map.Entry>) arrayList) {
            Long bucket = ((LongNumber) entry.getKey()).value;
            // Each kept bucket's stored state is decoded separately with the decoder's aggregator
            // and the same context.
            Object value = this.decoder.getAggregator().aggregate((CRDTState) entry.getValue(), context);
            newWindow.add(bo.i0_2.d(new ao.q_2<>(bucket, value)));
        }
        Map finalBuckets = new LinkedHashMap();
        for (Map map : (ArrayList<Map>) newWindow) {
            // The per-bucket maps are merged with putAll, so a later duplicate key overwrites an
            // earlier one.
            finalBuckets.putAll(map);
        }
        // oldestTimestamp stays null when there is no group or the group has no start key.
        return new QueryMonoidFactory.TimeWindowMonoidState<>(oldestTimestamp, finalBuckets);
    }

    @Override
    public final CRDTState reduce(ListValueParser listValueParser, EvalContext context) {
        CRDTState reduce = this.encoder.getAggregator().reduce(listValueParser, context);
        if (reduce == null) {
            // If the encoder produces no state, nothing is written.
            return null;
        }
        QueryMonoidFactory timeSource = this.timeSource;
        long time = (long) QueryMonoidFactory.toDouble(timeSource, listValueParser.parseSecond(timeSource.timeKeys));
        double elapsed = context.getTimestamp() - this.lag.longValue();
        double bucketSize = this.bucketSize;
        // The current bucket comes from the evaluation timestamp minus lag. For example, 10500 -
        // 500 with bucketSize 1000 gives 10, which becomes the group's start.
        long current = (long) Math.floor(elapsed / bucketSize);
        // The input's own time is floored by the same bucketSize without lag, so time 3700 lands
        // in bucket 3.
        Long floor = (long) Math.floor(time / bucketSize);
        Map map = bo.i0_2.d(new ao.q_2<>(floor, reduce));
        StateNode node = reduce.node.value();
        List keys = node != null ? node.keys : null;
        LongNumber start = new LongNumber(current);
        ArrayList entries = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            LongNumber key = new LongNumber(((Number) entry.getKey()).longValue());
            // The stored copy drops its keys; the encoder's keys are carried on the outer
            // StateNode instead.
            CRDTState value = ((CRDTState) entry.getValue()).withKeys(null);
            entries.add(new ao.q_2(key, value));
        }
        Map keyedEntries = bo.j0_2.i(entries);
        KeyedGroup keyedGroup = new KeyedGroup<>(start, keyedEntries);
        return new CRDTState(new StateNode(keys, new Payload.Fresh(keyedGroup)));
    }
}
